package app;

import android.app.Activity;

import app.games.auth.AuthResponse;
import app.games.auth.AuthScope;
import app.games2.GamesSdk;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.RecallAccess;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

// The host's part, run by the README's start command: the engine's activity, initialize, sign in,
// then each client called with the values given as system properties; prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class Example {
    static Object await(Task task) {
        ServicesApp.idle();
        return task.isSuccessful() ? task.getResult() : task.getException();
    }

    static void print(String call, Object value) {
        System.out.println(call + " -> " + value);
    }

    @Test
    public void run() {
        GamesServicesApp services = ServicesApp.install(RuntimeEnvironment.getApplication(), System.getProperty("games.player", "Player One"));
        ActivityController<UnityPlayerGameActivity> launch = Robolectric.buildActivity(UnityPlayerGameActivity.class).create();
        Activity activity = launch.get();
        GamesSdk.initialize(activity);
        launch.start().resume().visible();

        GamesSignInClient signIn = GamesSdk.getGamesSignInClient(activity);
        print("signIn", ((AuthenticationResult) await(signIn.signIn())).isAuthenticated());
        String serverClientId = System.getProperty("games.serverClientId", "web-client");
        print("requestServerSideAccess", await(signIn.requestServerSideAccess(serverClientId, false)));
        List<AuthScope> scopes = new ArrayList<>();
        for (String scope : System.getProperty("games.scopes", "EMAIL,PROFILE").split(",")) {
            scopes.add(AuthScope.valueOf(scope.trim()));
        }
        AuthResponse response = (AuthResponse) await(signIn.requestServerSideAccess(serverClientId, true, scopes));
        print("requestServerSideAccess with scopes", response.authCode + " " + response.grantedScopes);
        RecallAccess recall = (RecallAccess) await(GamesSdk.getRecallClient(activity).requestRecallAccess());
        print("requestRecallAccess", recall.sessionId + " " + recall.hashedPlayerId);
        print("window sent to the service", services.windowInfo.size() + " values " + services.windowInfo);
        // Achievements, events, leaderboards, players and snapshots calls go here.

        // Nearby: the two-client exchange goes here.
    }
}
