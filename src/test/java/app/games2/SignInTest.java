package app.games2;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GamesServicesApp services = ServicesApp.install(app, "Ada");

    @Test
    public void initializeThenAutoSignInWhenTheActivityIsCreated() {
        GamesSdk.initialize(app);
        Activity activity = Robolectric.buildActivity(UnityPlayerGameActivity.class).setup().get();
        ServicesApp.idle();
        GamesSignInClient client = GamesSdk.getGamesSignInClient(activity);
        Task auth = client.isAuthenticated();
        ServicesApp.idle();
        assertSame(AuthenticationResult.zza, auth.getResult());
        assertEquals(1, services.signInRequests.get(0).code);
        Task code = client.requestServerSideAccess("web", false);
        ServicesApp.idle();
        assertEquals("code-web-1", code.getResult());
    }
}
