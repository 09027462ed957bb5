/*
 * Drives the achievements, events, leaderboards and players clients from GamesSdk against the
 * GamesServicesApp that ServicesApp.install sets up with a current player. Tests fill its maps and
 * flip its offline flag. Each test runs after GamesSdk.initialize and a fully set-up activity, so
 * sign-in has begun before any client is built. The result and status helpers read a task's value
 * or failure code, and data and stale unwrap the AnnotatedData that load calls return. With
 * offline set, loads still answer but are marked stale.
 */
package app.games2;

import static org.junit.Assert.*;
import static servicesapp.ServicesApp.result;
import static servicesapp.ServicesApp.status;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Parcel;

import app.games.bridge.ConnectionClient;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

@RunWith(RobolectricTestRunner.class)
public class GamesClientsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GamesServicesApp services = ServicesApp.install(app, "Ada");
    private Activity activity;

    // The activity's creation starts the sign-in; the calls wait for it.
    @Before
    public void launch() {
        GamesSdk.initialize(app);
        // setup takes the activity through creation and resume, which is what starts the automatic
        // sign-in.
        activity = Robolectric.buildActivity(Activity.class, new Intent().setComponent(new ComponentName(app, "game.Main"))).setup().get();
        services.players.put("b", "Bo");
        services.players.put("c", "Cy");
    }

    private static Object data(Task task) {
        return ((AnnotatedData) result(task)).data;
    }

    private static boolean stale(Task task) {
        return ((AnnotatedData) result(task)).stale;
    }

    private static String states(AchievementBuffer buffer) {
        StringBuilder states = new StringBuilder();
        for (int i = 0; i < buffer.getCount(); i++) {
            // Each achievement is written as its id, state constant and current steps, so first01
            // reads as state 0 with one step.
            states.append(buffer.get(i).achievementId).append(buffer.get(i).state).append(buffer.get(i).currentSteps).append(' ');
        }
        return states.toString();
    }

    @Test
    public void achievementsUnlockRevealAndStepThenLoadThatWay() {
        services.achievements.put("first", new int[]{Achievement.STATE_HIDDEN, 0, 1});
        services.achievements.put("secret", new int[]{Achievement.STATE_HIDDEN, 0, 1});
        services.achievements.put("steps", new int[]{Achievement.STATE_REVEALED, 0, 5});
        AchievementsClient client = GamesSdk.getAchievementsClient(activity);
        client.unlock("first");
        client.reveal("secret");
        // Three steps on an achievement whose entry holds 5 does not yet unlock it, so the call
        // answers false.
        assertFalse((Boolean) result(client.incrementImmediate("steps", 3)));
        // Setting steps to 1 below the 3 already reached leaves them at 3, which is why the load
        // shows steps13.
        client.setSteps("steps", 1);
        assertEquals("first01 secret10 steps13 ", states((AchievementBuffer) data(client.load(false))));
        // Setting 9 steps unlocks it, and the stale load below shows it at state 0 with 5 steps.
        assertTrue((Boolean) result(client.setStepsImmediate("steps", 9)));
        // Revealing an achievement that is already unlocked completes with a null result.
        assertNull(result(client.revealImmediate("first")));
        // The client handed the activity's decor window token to the service for its popups.
        assertSame(activity.getWindow().getDecorView().getWindowToken(), services.popupToken);
        // An id with no entry fails with status 3001.
        assertEquals(3001, status(client.unlockImmediate("missing")));
        services.offline = true;
        Task stale = client.load(true);
        assertTrue(stale(stale));
        // The offline load is marked stale and still reflects the changes made through the client
        // up to that point.
        assertEquals("first01 secret10 steps05 ", states((AchievementBuffer) data(stale)));
        Intent intent = (Intent) result(client.getAchievementsIntent());
        assertEquals("servicesapp.ACHIEVEMENTS", intent.getAction());
    }

    @Test
    public void eventIncrementsAreBatchedAndFlushedBeforeALoad() {
        EventsClient client = GamesSdk.getEventsClient(activity);
        client.increment("kills", 2);
        client.increment("kills", 3);
        client.increment("deaths", 1);
        // The batch goes out when the load is sent, before the load.
        EventBuffer asked = (EventBuffer) data(client.loadByIds(false, "kills", "jumps"));
        // The batch summed kills to 2 + 3 = 5; jumps was never incremented, so only one event
        // comes back, and deaths was not asked for.
        assertEquals(1, asked.getCount());
        assertEquals("kills", asked.get(0).eventId);
        assertEquals(5, asked.get(0).value);
        client.increment("deaths", 1);
        // A later increment goes out only when pending work runs, bringing deaths to 2 on the
        // service side.
        ServicesApp.idle();
        assertEquals(2L, (long) services.events.get("deaths"));
        services.offline = true;
        Task all = client.load(true);
        assertTrue(stale(all));
        // Offline, the full load still returns both events that were sent, marked stale.
        assertEquals(2, ((EventBuffer) data(all)).getCount());
    }

    private static List<String> players(LeaderboardScoreBuffer scores) {
        List<String> players = new ArrayList<>();
        for (int i = 0; i < scores.getCount(); i++) {
            LeaderboardScore score = scores.get(i);
            players.add(score.rank + " " + score.displayName + " " + score.rawScore + " " + score.scoreTag);
        }
        return players;
    }

    @Test
    public void submittedScoresComeBackRankedAndPaged() {
        services.leaderboards.put("high", "High scores");
        services.leaderboards.put("laps", "Laps");
        services.score("high", "b", 900, null);
        services.score("high", "c", 100, "c1");
        LeaderboardsClient client = GamesSdk.getLeaderboardsClient(activity);
        client.submitScore("high", 300);
        // 700 beats the earlier 300, so it is a new best; 200 at the next line is not.
        assertTrue(((ScoreSubmissionData) result(client.submitScoreImmediate("high", 700, "fast"))).newBest);
        assertFalse(((ScoreSubmissionData) result(client.submitScoreImmediate("high", 200))).newBest);
        // Ranking is 900, then the current player's 700, then 100, and the last argument caps this
        // page at one score.
        LeaderboardsClient.LeaderboardScores top = (LeaderboardsClient.LeaderboardScores) data(client.loadTopScores("high", 2, 0, 1));
        assertEquals("High scores", top.leaderboard.displayName);
        assertEquals(List.of("1 Bo 900 null"), players(top.scores));
        // Continuing from the first page returns the two remaining scores at ranks 2 and 3, tags
        // included.
        LeaderboardsClient.LeaderboardScores more = (LeaderboardsClient.LeaderboardScores) data(client.loadMoreScores(top.scores, 1, 5));
        assertEquals(List.of("2 Ada 700 fast", "3 Cy 100 c1"), players(more.scores));
        // With a cap of one, the player-centred page holds only the current player's own score.
        LeaderboardsClient.LeaderboardScores around = (LeaderboardsClient.LeaderboardScores) data(client.loadPlayerCenteredScores("high", 2, 0, 1));
        assertEquals(List.of("2 Ada 700 fast"), players(around.scores));
        assertEquals(2, ((LeaderboardScore) data(client.loadCurrentPlayerLeaderboardScore("high", 2, 0))).rank);
        assertEquals("Laps", ((Leaderboard) data(client.loadLeaderboardMetadata("laps", false))).displayName);
        // Both registered leaderboards are listed.
        assertEquals(2, ((LeaderboardBuffer) data(client.loadLeaderboardMetadata(false))).getCount());
        // An unknown leaderboard (10003): its loads come back empty, its submission and metadata fail.
        assertNull(data(client.loadTopScores("nope", 2, 0, 5)));
        assertNull(data(client.loadCurrentPlayerLeaderboardScore("nope", 2, 0)));
        assertEquals(10003, status(client.submitScoreImmediate("nope", 1, "t")));
        assertEquals(10003, status(client.loadLeaderboardMetadata("nope", false)));
        services.offline = true;
        // Offline, even a forced reload comes back marked stale.
        assertTrue(stale(client.loadPlayerCenteredScores("high", 2, 0, 3, true)));
        Intent intent = (Intent) result(client.getLeaderboardIntent("laps", 1));
        assertEquals("laps", intent.getStringExtra("leaderboardId"));
        assertEquals(1, intent.getIntExtra("timeSpan", 0));
        // No collection is passed to getLeaderboardIntent, so the intent carries -1 for it.
        assertEquals(-1, intent.getIntExtra("collection", 0));
        assertEquals("servicesapp.LEADERBOARDS", ((Intent) result(client.getAllLeaderboardsIntent())).getAction());
    }

    @Test
    public void playersCurrentLoadedPagedAndCompared() {
        services.players.put("d", "Di");
        // The list stored under this key holds three ids, which the friends calls page through two
        // at a time.
        services.playerLists.put(UnityPlayerGameActivity.a("2722223327373A102F4223"), List.of("b", "c", "d"));
        PlayersClient client = GamesSdk.getPlayersClient(activity);
        Player me = (Player) result(client.getCurrentPlayer());
        assertEquals("Ada", me.getDisplayName());
        assertEquals(me.getPlayerId(), result(client.getCurrentPlayerId()));
        assertEquals("Ada", ((Player) data(client.getCurrentPlayer(true))).getDisplayName());
        assertEquals("Bo", ((Player) data(client.loadPlayer("b"))).getDisplayName());
        assertNull(data(client.loadPlayer("nobody", true)));
        PlayerBuffer friends = (PlayerBuffer) data(client.loadFriends(2, false));
        assertEquals("Cy", friends.get(1).getDisplayName());
        // The first page took two ids, so the next page of up to two holds only the third, d.
        PlayerBuffer more = (PlayerBuffer) data(client.loadMoreFriends(2));
        assertEquals(1, more.getCount());
        assertEquals("d", more.get(0).getPlayerId());
        // No recently-played list is stored, so both pages are empty rather than failing.
        assertEquals(0, ((PlayerBuffer) data(client.loadRecentlyPlayedWithPlayers(5, false))).getCount());
        assertEquals(0, ((PlayerBuffer) data(client.loadMoreRecentlyPlayedWithPlayers(5))).getCount());
        assertEquals(me.getPlayerId(), ((Intent) result(client.getCompareProfileIntent(me))).getStringExtra("playerId"));
        Intent hinted = (Intent) result(client.getCompareProfileIntentWithAlternativeNameHints("b", "Bobby", "Ace"));
        // The second argument becomes the other player's in-game name and the third the current
        // player's.
        assertEquals("Bobby", hinted.getStringExtra("otherPlayerInGameName"));
        assertEquals("Ace", hinted.getStringExtra("currentPlayerInGameName"));
        assertEquals("c", ((Intent) result(client.getCompareProfileIntent("c"))).getStringExtra("playerId"));
        assertEquals("servicesapp.PLAYER_SEARCH", ((Intent) result(client.getPlayerSearchIntent())).getAction());
    }

    @Test
    public void callsTheServiceRefusesFailWithSignInRequired() {
        // A service that answers transaction 5005 and throws SecurityException on every other
        // call.
        ServicesApp.register(app, ConnectionClient.START_ACTION, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                if (code == 5005) {
                    return true;
                }
                throw new SecurityException();
            }
        });
        // Each client, whatever the call, turns the refusal into a failed task with status 4.
        assertEquals(4, status(GamesSdk.getLeaderboardsClient(activity).loadTopScores("high", 2, 0, 1)));
        assertEquals(4, status(GamesSdk.getPlayersClient(activity).getCurrentPlayerId()));
        assertEquals(4, status(GamesSdk.getAchievementsClient(activity).incrementImmediate("steps", 1)));
    }
}
