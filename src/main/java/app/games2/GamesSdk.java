package app.games2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.RecallClient;

/**
 * The games entry point the engine calls: initialize once, then get each client for an activity.
 */
public final class GamesSdk {
    public static void initialize(Context context) {
        AppContextHolder.initialize(context);
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        Application application = AppContextHolder.getApplication();
        return new GamesSignInClientImpl(GamesClientProvider.getInstance(application), SnapshotTaskRunner.fromApplication(application));
    }

    public static RecallClient getRecallClient(Activity activity) {
        return new RecallClientImpl(activity, GamesClientProvider.getInstance(AppContextHolder.getApplication()));
    }
}
