/*
 * Hands out the games clients. initialize stores the context in AppContextHolder, and every getter
 * later reads the Application back from it, so initialize must run first. Each getter builds a new
 * client object on every call. The activity parameter is passed on only to the recall client; the
 * others are built from the Application alone.
 */
package app.games2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.RecallClient;
import com.google.android.gms.games.SnapshotsClient;

/**
 * The games entry point the engine calls: initialize once, then get each client for an activity.
 */
public final class GamesSdk {
    public static void initialize(Context context) {
        AppContextHolder.initialize(context);
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        Application application = AppContextHolder.getApplication();
        // The sign-in client gets both the provider's manager and a runner built over it.
        return new GamesSignInClientImpl(GamesClientProvider.getInstance(application), GamesRequestRunner.fromApplication(application));
    }

    public static RecallClient getRecallClient(Activity activity) {
        // The recall client alone gets the activity and the manager directly, without a runner.
        return new RecallClientImpl(activity, GamesClientProvider.getInstance(AppContextHolder.getApplication()));
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        // This client and the ones below each get a fresh mode-0 runner, so all their calls pass
        // through the sign-in manager.
        return new AchievementsClientImpl(GamesRequestRunner.fromApplication(AppContextHolder.getApplication()));
    }

    public static EventsClient getEventsClient(Activity activity) {
        return new EventsClientImpl(GamesRequestRunner.fromApplication(AppContextHolder.getApplication()));
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClientImpl(GamesRequestRunner.fromApplication(AppContextHolder.getApplication()));
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClientImpl(GamesRequestRunner.fromApplication(AppContextHolder.getApplication()));
    }

    public static SnapshotsClient getSnapshotsClient(Activity activity) {
        return new SnapshotsClientImpl(GamesRequestRunner.fromApplication(AppContextHolder.getApplication()));
    }
}
