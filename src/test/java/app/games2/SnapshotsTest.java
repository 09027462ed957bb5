/*
 * Robolectric tests that drive the SnapshotsClient from GamesSdk against a GamesServicesApp
 * installed for the application. The @Before step launches an activity for the "game.Main"
 * component and takes a client from it. Each test then makes client calls and unwraps the
 * resulting tasks through ServicesApp.result. The helpers open, read and commit hide the
 * DataOrConflict casts and keep the write-then-commit order. The services object is state the
 * tests share with the code under test: they read its size limits as expected values and set its
 * offline flag to change how later calls behave.
 */
package app.games2;

import static org.junit.Assert.*;
import static servicesapp.ServicesApp.result;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import servicesapp.GamesServicesApp;
import servicesapp.ServicesApp;

@RunWith(RobolectricTestRunner.class)
public class SnapshotsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh test instance for each test method, so each test gets its own installed
     * services object.
     */
    private final GamesServicesApp services = ServicesApp.install(app, "Ada");
    private SnapshotsClient client;

    // The activity's creation starts the sign-in; the calls wait for it.
    @Before
    public void launch() {
        GamesSdk.initialize(app);
        // Robolectric's setup() takes the activity through create, start and resume before the
        // client is asked for.
        client = GamesSdk.getSnapshotsClient(Robolectric.buildActivity(Activity.class, new Intent().setComponent(new ComponentName(app, "game.Main"))).setup().get());
    }

    /**
     * Takes only the data side of DataOrConflict, so it suits opens that are not expected to
     * conflict; the conflict test reads the conflict field itself.
     */
    private Snapshot open(String name, boolean create) {
        return (Snapshot) ((SnapshotsClient.DataOrConflict) result(client.open(name, create))).data;
    }

    private static String read(Snapshot snapshot) throws Exception {
        // Decodes the contents with the platform's default charset; a newly created snapshot reads
        // back as "".
        return new String(snapshot.getSnapshotContents().readFully());
    }

    /**
     * Callers pass an unbuilt Builder so they can chain setters inline. The result comes back as
     * Object and callers cast it, for example to SnapshotMetadata.
     */
    private Object commit(Snapshot snapshot, String bytes, SnapshotMetadataChange.Builder change) {
        snapshot.getSnapshotContents().writeBytes(bytes.getBytes());
        return result(client.commitAndClose(snapshot, change.build()));
    }

    /**
     * ServicesApp.idle() runs pending work first. Task.getException is null while a task is
     * unfinished, and this avoids the RuntimeExecutionException that getResult throws on failure.
     */
    private static Exception failure(Task task) {
        ServicesApp.idle();
        return task.getException();
    }

    @Test
    public void snapshotsAreSavedReopenedListedDiscardedAndDeleted() throws Exception {
        // An 8 by 4 all-red cover; the asserts later read pixel (7, 3), the bottom-right corner,
        // to show the whole image was stored.
        Bitmap cover = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.RED);
        Snapshot first = open("first", true);
        assertEquals("", read(first));
        SnapshotMetadata committed = (SnapshotMetadata) commit(first, "level 3", new SnapshotMetadataChange.Builder().setDescription("castle").setProgressValue(30).setCoverImage(cover));
        assertEquals("castle", committed.getDescription());
        // A second slot, so the later load counts 2 snapshots, with "meadow" expected at index 1.
        commit(open("second", true), "level 1", new SnapshotMetadataChange.Builder().setDescription("meadow"));
        // Closed by the commit: the code refuses it before anything is sent, and the task fails.
        assertTrue(assertThrows(RuntimeExecutionException.class, () -> commit(first, "again", new SnapshotMetadataChange.Builder())).getCause() instanceof IllegalStateException);
        // create is false here, so this works only because the commit above stored "first".
        Snapshot reopened = open("first", false);
        assertEquals("level 3", read(reopened));
        SnapshotMetadata metadata = reopened.getMetadata();
        assertEquals(30, metadata.getProgressValue());
        // The cover comes back as a file URI whose path BitmapFactory can decode.
        Bitmap saved = BitmapFactory.decodeFile(metadata.getCoverImageUri().getPath());
        assertEquals(8, saved.getWidth());
        assertEquals(Color.RED, saved.getPixel(7, 3));
        // Bytes written before discardAndClose must not reach the saved contents, as the next open
        // shows.
        reopened.getSnapshotContents().writeBytes("scrap".getBytes());
        assertNull(result(client.discardAndClose(reopened)));
        assertEquals("level 3", read(open("first", false)));
        SnapshotMetadataBuffer all = (SnapshotMetadataBuffer) ((AnnotatedData) result(client.load(false))).data;
        assertEquals(2, all.getCount());
        assertEquals("meadow", all.get(1).getDescription());
        // delete resolves to the deleted snapshot's id.
        assertEquals(metadata.getSnapshotId(), result(client.delete(metadata)));
        // Gone: an unknown name is not found.
        assertEquals(4000, ((ApiException) failure(client.open("first", false))).getStatusCode());
        assertEquals(services.maxDataSize, result(client.getMaxDataSize()));
        assertEquals(services.maxCoverImageSize, result(client.getMaxCoverImageSize()));
        // Only the title and the maxSnapshots limit are checked; the two boolean flags are not.
        Intent select = (Intent) result(client.getSelectSnapshotIntent("Saves", true, false, 5));
        assertEquals("Saves", select.getStringExtra("title"));
        assertEquals(5, select.getIntExtra("maxSnapshots", 0));
    }

    @Test
    public void aCommitOverAMovedOnSnapshotConflictsUntilResolvedAndOfflineContentsAreUnavailable() throws Exception {
        // The first copy of "slot" is opened before a second copy is opened and committed. When
        // this copy commits later, it commits over contents that have moved on.
        Snapshot mine = open("slot", true);
        commit(open("slot", false), "theirs", new SnapshotMetadataChange.Builder().setDescription("device B"));
        // The commit itself still succeeds; the conflict only surfaces on the next open of the
        // name.
        commit(mine, "mine", new SnapshotMetadataChange.Builder().setDescription("device A"));
        SnapshotsClient.SnapshotConflict conflict = ((SnapshotsClient.DataOrConflict) result(client.open("slot", false))).conflict;
        // conflict.snapshot holds the stored side ("theirs"), and conflictingSnapshot holds the
        // later commit ("device A").
        assertEquals("theirs", read(conflict.snapshot));
        assertEquals("device A", conflict.conflictingSnapshot.getMetadata().getDescription());
        // Resolving with the conflicting snapshot keeps "mine"; the plain open after it shows the
        // choice was stored.
        Snapshot resolved = (Snapshot) ((SnapshotsClient.DataOrConflict) result(client.resolveConflict(conflict.conflictId, conflict.conflictingSnapshot))).data;
        assertEquals("mine", read(resolved));
        assertEquals("device A", resolved.getMetadata().getDescription());
        assertEquals("mine", read(open("slot", false)));
        // Set straight on the shared services object, so only calls made after this line see it
        // offline.
        services.offline = true;
        SnapshotsClient.SnapshotContentUnavailableApiException unavailable = (SnapshotsClient.SnapshotContentUnavailableApiException) failure(client.open("slot", false));
        assertEquals(4002, unavailable.getStatusCode());
        // The failure still carries the snapshot's metadata, so its unique name is readable
        // without the contents.
        assertEquals("slot", unavailable.metadata.getUniqueName());
    }
}
