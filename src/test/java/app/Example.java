/*
 * Drives the games and nearby clients end to end against the ServicesApp installed in the
 * Robolectric application. Each call's Task is settled by ServicesApp.idle and its result printed.
 * The game data is seeded into the GamesServicesApp fields first, so the loads have something to
 * return. Calls run in a fixed order: sign-in before the clients, unlock and increments before
 * their loads, and a snapshot's commit before the next open. Each nearby step comes after the
 * previous one has been idled.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import app.games.auth.AuthResponse;
import app.games.auth.AuthScope;
import app.games2.GamesSdk;
import app.nearby.NearbyClient;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.RecallAccess;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.service.ConnectionsService;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

// The host's part, run by the README's start command: the engine's activity, initialize, sign in,
// then each client called with the values given as system properties; prints what comes back.
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * idle runs the queued work first, so the task has settled. A failure returns its exception
     * rather than throwing, so the print still shows it.
     */
    static Object await(Task task) {
        ServicesApp.idle();
        return task.isSuccessful() ? task.getResult() : task.getException();
    }

    /**
     * For loads that wrap their value in AnnotatedData; a failed task makes the cast throw
     * ClassCastException.
     */
    static Object data(Task task) {
        return ((AnnotatedData) await(task)).data;
    }

    static void print(String call, Object value) {
        System.out.println(call + " -> " + value);
    }

    @Test
    public void run() throws Exception {
        // games.player names the signed-in player, Player One when the property is unset.
        GamesServicesApp services = ServicesApp.install(RuntimeEnvironment.getApplication(), System.getProperty("games.player", "Player One"));
        // As a game's Application.onCreate does: the activity's creation then starts the automatic sign-in.
        GamesSdk.initialize(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so the automatic sign-in
        // has begun before the client is asked.
        Activity activity = Robolectric.buildActivity(UnityPlayerGameActivity.class).setup().get();

        GamesSignInClient signIn = GamesSdk.getGamesSignInClient(activity);
        print("isAuthenticated", ((AuthenticationResult) await(signIn.isAuthenticated())).isAuthenticated());
        print("signIn", ((AuthenticationResult) await(signIn.signIn())).isAuthenticated());
        String serverClientId = System.getProperty("games.serverClientId", "web-client");
        print("requestServerSideAccess", await(signIn.requestServerSideAccess(serverClientId, false)));
        List<AuthScope> scopes = new ArrayList<>();
        // games.scopes is a comma list of AuthScope names; valueOf throws for a name that is not
        // one, ending the run.
        for (String scope : System.getProperty("games.scopes", "EMAIL,PROFILE").split(",")) {
            scopes.add(AuthScope.valueOf(scope.trim()));
        }
        AuthResponse response = (AuthResponse) await(signIn.requestServerSideAccess(serverClientId, true, scopes));
        print("requestServerSideAccess with scopes", response.authCode + " " + response.grantedScopes);
        RecallAccess recall = (RecallAccess) await(GamesSdk.getRecallClient(activity).requestRecallAccess());
        print("requestRecallAccess", recall.sessionId + " " + recall.hashedPlayerId);
        print("window sent to the service", services.windowInfo.size() + " values " + services.windowInfo);
        // The game as the services app knows it: one achievement and one leaderboard.
        String achievement = System.getProperty("games.achievement", "first-win");
        String leaderboard = System.getProperty("games.leaderboard", "high-scores");
        // The array's first entry starts the achievement hidden, so the load shows whether unlock
        // changed its state.
        services.achievements.put(achievement, new int[]{Achievement.STATE_HIDDEN, 0, 1});
        services.leaderboards.put(leaderboard, "High scores");
        AchievementsClient achievements = GamesSdk.getAchievementsClient(activity);
        achievements.unlock(achievement);
        // The load comes after unlock, which is what shows unlock's effect; get(0) relies on the
        // one seeded achievement.
        Achievement unlocked = ((AchievementBuffer) data(achievements.load(false))).get(0);
        print("unlock, load", unlocked.achievementId + " state " + unlocked.state);
        EventsClient events = GamesSdk.getEventsClient(activity);
        events.increment("games-played", 1);
        events.increment("games-played", 1);
        // The events load flushes the held increments before asking, so both reach the service
        // before the value is read.
        Event event = ((EventBuffer) data(events.load(false))).get(0);
        print("increment twice, load", event.eventId + " " + event.value);
        LeaderboardsClient leaderboards = GamesSdk.getLeaderboardsClient(activity);
        // Long.getLong reads games.score as a long, 1000 when it is unset or not a number.
        ScoreSubmissionData submitted = (ScoreSubmissionData) await(leaderboards.submitScoreImmediate(leaderboard, Long.getLong("games.score", 1000)));
        print("submitScoreImmediate", submitted.rawScore + " new best " + submitted.newBest);
        // get(0) needs at least one score, which the submit above provides.
        LeaderboardScore top = ((LeaderboardsClient.LeaderboardScores) data(leaderboards.loadTopScores(leaderboard, 2, 0, 10))).scores.get(0);
        print("loadTopScores", "rank " + top.rank + " " + top.displayName + " " + top.rawScore);
        Player me = (Player) await(GamesSdk.getPlayersClient(activity).getCurrentPlayer());
        print("getCurrentPlayer", me.getPlayerId() + " " + me.getDisplayName());
        SnapshotsClient snapshots = GamesSdk.getSnapshotsClient(activity);
        // Both opens come before any commit, so they hold the same version; create true makes
        // slot-1 on the first open.
        Snapshot save = (Snapshot) ((SnapshotsClient.DataOrConflict) await(snapshots.open("slot-1", true))).data;
        Snapshot elsewhere = (Snapshot) ((SnapshotsClient.DataOrConflict) await(snapshots.open("slot-1", false))).data;
        save.getSnapshotContents().writeBytes(System.getProperty("games.save", "level 3").getBytes());
        SnapshotMetadataChange change = new SnapshotMetadataChange.Builder().setDescription("Saved by the example").setCoverImage(Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)).build();
        // The 64 by 36 bitmap gives the commit a cover image, whose Uri is printed.
        SnapshotMetadata saved = (SnapshotMetadata) await(snapshots.commitAndClose(save, change));
        print("open with create, commitAndClose", saved.getUniqueName() + " " + saved.getDescription() + " cover " + saved.getCoverImageUri());
        // The second open commits over the version it opened, which the first commit moved on: the next open reports
        // the conflict.
        elsewhere.getSnapshotContents().writeBytes("older".getBytes());
        await(snapshots.commitAndClose(elsewhere, new SnapshotMetadataChange.Builder().setDescription("Saved elsewhere").build()));
        // Here the open answers with a conflict instead of data, and its two snapshots print side
        // by side, split by " / ".
        SnapshotsClient.SnapshotConflict conflict = ((SnapshotsClient.DataOrConflict) await(snapshots.open("slot-1", false))).conflict;
        print("open, conflict", new String(conflict.snapshot.getSnapshotContents().readFully()) + " / " + new String(conflict.conflictingSnapshot.getSnapshotContents().readFully()));
        // resolutionContents takes the merged bytes; resolveConflict then commits them under
        // conflictId with the change from the first commit.
        conflict.resolutionContents.writeBytes((System.getProperty("games.save", "level 3") + " + older").getBytes());
        Snapshot resolved = (Snapshot) ((SnapshotsClient.DataOrConflict) await(snapshots.resolveConflict(conflict.conflictId, saved.getSnapshotId(), change, conflict.resolutionContents))).data;
        print("resolveConflict", new String(resolved.getSnapshotContents().readFully()));
        // discardAndClose ends this open without writing, so the resolved bytes stand.
        await(snapshots.discardAndClose(resolved));
        print("load", ((SnapshotMetadataBuffer) data(snapshots.load(false))).getCount() + " snapshot(s); max data " + await(snapshots.getMaxDataSize()) + ", max cover image " + await(snapshots.getMaxCoverImageSize()));
        Intent select = (Intent) await(snapshots.getSelectSnapshotIntent("Saves", true, true, 5));
        print("getSelectSnapshotIntent", select.getAction() + " " + select.getStringExtra("title"));
        // delete runs last, after the load and the intent that still used the snapshot.
        print("delete", await(snapshots.delete(saved)));
        // Nearby: two devices in this process; the first advertises, the second finds it, connects, sends the message and
        // disconnects; each line is what one of them heard.
        String serviceId = System.getProperty("nearby.serviceId", "game-lobby");
        String[] names = System.getProperty("nearby.names", "A,B").split(",");
        List<String> heard = new ArrayList<>();
        List<ConnectionsService> air = new ArrayList<>();
        // Two clients from two contexts, the activity and the application, act as the two devices.
        ConnectionsClient a = Nearby.getConnectionsClient(activity);
        ConnectionsClient b = Nearby.getConnectionsClient(activity.getApplicationContext());
        // A fresh ConnectionsService is registered before each side's first call, both over the
        // same air list, which is all the two services share.
        ServicesApp.register(RuntimeEnvironment.getApplication(), NearbyClient.SERVICE_DESCRIPTOR, new ConnectionsService(air));
        a.startAdvertising(names[0], serviceId, new Accepting(names[0], a, heard), new AdvertisingOptions.Builder().build());
        ServicesApp.idle();
        ServicesApp.register(RuntimeEnvironment.getApplication(), NearbyClient.SERVICE_DESCRIPTOR, new ConnectionsService(air));
        // Held in an array because the anonymous callback cannot assign a local; the idle after
        // startDiscovery lets it be filled before found[0] is read.
        String[] found = new String[1];
        b.startDiscovery(serviceId, new EndpointDiscoveryCallback() {
            @Override
            public void onEndpointFound(String endpointId, DiscoveredEndpointInfo info) {
                heard.add(names[1] + " found " + endpointId + " " + info.endpointName);
                found[0] = endpointId;
            }

            @Override
            public void onEndpointLost(String endpointId) {
                heard.add(names[1] + " lost " + endpointId);
            }
        }, new DiscoveryOptions.Builder().build());
        ServicesApp.idle();
        // Both sides use Accepting, so each accepts the connection and then hears the payload and
        // the disconnect.
        b.requestConnection(names[1], found[0], new Accepting(names[1], b, heard));
        ServicesApp.idle();
        // Sent as UTF-8 bytes, which is how Accepting decodes it.
        b.sendPayload(found[0], Payload.fromBytes(System.getProperty("nearby.message", "hello").getBytes(StandardCharsets.UTF_8)));
        ServicesApp.idle();
        b.disconnectFromEndpoint(found[0]);
        ServicesApp.idle();
        // Stopped only after the last idle, so the disconnect has been heard first.
        a.stopAllEndpoints();
        b.stopAllEndpoints();
        ServicesApp.idle();
        // Both sides' callbacks add to heard, so its order is the order events were delivered
        // across the two devices.
        for (String line : heard) {
            print("nearby " + serviceId, line);
        }
    }

    // Notes each lifecycle event of one side, and accepts every connection it is asked for.
    static final class Accepting extends ConnectionLifecycleCallback {
        /**
         * side prefixes each line, and client is the one that accepts each connection.
         */
        final String side;
        final ConnectionsClient client;
        final List<String> heard;

        Accepting(String side, ConnectionsClient client, List<String> heard) {
            this.side = side;
            this.client = client;
            this.heard = heard;
        }

        @Override
        public void onConnectionInitiated(String endpointId, ConnectionInfo info) {
            this.heard.add(this.side + " initiated " + endpointId + " " + info.endpointName + (info.isIncomingConnection() ? " incoming" : " outgoing"));
            // Accepting here is what lets onConnectionResult follow; the payload callback logs
            // each payload as UTF-8 text.
            this.client.acceptConnection(endpointId, new PayloadCallback() {
                @Override
                public void onPayloadReceived(String endpointId, Payload payload) {
                    heard.add(side + " received " + endpointId + " " + new String(payload.asBytes(), StandardCharsets.UTF_8));
                }

                // Transfer progress is ignored, since a bytes payload arrives whole in
                // onPayloadReceived.
                @Override
                public void onPayloadTransferUpdate(String endpointId, PayloadTransferUpdate update) {
                }
            });
        }

        @Override
        public void onConnectionResult(String endpointId, ConnectionResolution resolution) {
            // The status code prints as a raw number, e.g. 0 for a connection both sides accepted.
            this.heard.add(this.side + " result " + endpointId + " " + resolution.getStatus().getStatusCode());
        }

        @Override
        public void onDisconnected(String endpointId) {
            this.heard.add(this.side + " disconnected " + endpointId);
        }
    }
}
