/*
 * Checks payload and legacy-connection traffic between clients whose ConnectionsService objects
 * all share the base class's air list, and checks the callback binders that carry those events.
 * Each device comes from connected(): A advertises, and the others request endpoint 0001. Both
 * sides accept through accepting(), so payloads reach payloads(side), which appends one line per
 * event to heard. The assertions compare heard in order. idle() drains the main looper so posted
 * callbacks run, and waitFor covers work that finishes on other threads. Devices must be built in
 * order, because the expected lines show A as 0001, B as 0002 and C as 0003.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.google.android.gms.nearby.service.ConnectionsService;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Payloads and legacy connections between clients on one stand-in medium, and the callbacks they rest on. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPayloadsTest extends NearbyTestBase {
    /**
     * Polls at most 500 times with a 10 ms sleep, about five seconds in all. It returns quietly
     * even if done never turns true, and the assertion that follows reports the timeout. Each
     * round idles the looper so callbacks posted there can make progress.
     */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * The stream is read to its end into memory and decoded with the platform default charset, so
     * the sent text comes back as it was written.
     */
    static String text(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ioutil.IoUtils.copy(in, out, 4);
        return out.toString();
    }

    PayloadCallback payloads(String side) {
        return new PayloadCallback() {
            public void onPayloadReceived(String id, Payload payload) {
                try {
                    // Types follow the Nearby payload constants: 1 is bytes and 2 is a file, whose
                    // descriptor is opened and closed by the auto-close stream. Any other type is
                    // read as a stream.
                    String got = payload.getType() == 1 ? new String(payload.asBytes())
                            : text(payload.getType() == 2 ? new ParcelFileDescriptor.AutoCloseInputStream(payload.asFile().descriptor) : payload.asStream().asInputStream());
                    heard.add(side + " got " + id + " " + got);
                } catch (Exception e) {
                    // A callback override cannot throw checked exceptions, so a read failure is
                    // rethrown unchecked and fails the test.
                    throw new AssertionError(e);
                }
            }

            public void onPayloadTransferUpdate(String id, PayloadTransferUpdate update) {
                // Lines read "side update id status bytes". Status 1 is success, 3 in progress, 2
                // failure and 4 cancelled. For example, "hi" finishing reads "1 2".
                heard.add(side + " update " + id + " " + update.getStatus() + " " + update.bytesTransferred);
            }
        };
    }

    // Accepts every connection, with payloads going to payloads(side).
    ConnectionLifecycleCallback accepting(ConnectionsClient client, String side) {
        return new ConnectionLifecycleCallback() {
            public void onConnectionInitiated(String id, ConnectionInfo info) {
                client.acceptConnection(id, payloads(side));
            }

            // Results and disconnects are ignored, so heard holds only payload events.
            public void onConnectionResult(String id, ConnectionResolution resolution) {
            }

            public void onDisconnected(String id) {
            }
        };
    }

    // A new device on the medium: A advertises "svc", any other side asks A (0001) to connect; each accepts every connection.
    ConnectionsClient connected(String side) {
        // device() registers a fresh service before the client's first call binds, so every call
        // here adds one new endpoint to air.
        ConnectionsClient client = device(Nearby.getConnectionsClient(app));
        if (side.equals("A")) {
            client.startAdvertising("A", "svc", accepting(client, "A"), ADVERTISING);
        } else {
            // Requests under the side's own name. The expected lines later show B's name reaching
            // A's legacy request listener.
            client.requestConnection(side, "0001", accepting(client, side));
        }
        // Idling lets the request, both acceptances and the advertising result finish before the
        // caller sends anything.
        idle();
        return client;
    }

    @Test
    public void payloadsReachOneOrManyEndpointsAsBytesFileOrStream() throws Exception {
        ConnectionsClient a = connected("A");
        connected("B");
        ConnectionsClient c = connected("C");
        // One Payload goes to two endpoints. Each receiver reports "got" then its update, and A
        // reports one update per endpoint, which makes six lines with 2 bytes each.
        Task both = a.sendPayload(Arrays.asList("0002", "0003"), Payload.fromBytes("hi".getBytes()));
        File file = File.createTempFile("sent", null);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("file-data".getBytes());
        }
        // "file-data" is 9 bytes, giving "1 9" for both C and A.
        a.sendPayload("0003", Payload.fromFile(file));
        // Draining here delivers the bytes and file events before the stream starts, which keeps
        // heard in the expected order.
        idle();
        a.sendPayload("0002", Payload.fromStream(new ByteArrayInputStream("stream-data".getBytes())));
        // Stream data is copied off the main thread. 12 lines are 6 for the bytes, 3 for the file
        // and 3 for "stream-data" (11 bytes).
        waitFor(() -> heard.size() == 12);
        // After C disconnects, A no longer knows endpoint 0003, so the later send to it fails with
        // ENDPOINT_UNKNOWN.
        c.disconnectFromEndpoint("0001");
        idle();
        Task gone = a.sendPayload("0003", Payload.fromBytes("late".getBytes()));
        // No payload with id 7 was ever sent, so cancelling it reports PAYLOAD_UNKNOWN.
        Task unknown = a.cancelPayload(7L);
        idle();
        assertEquals(0, status(both));
        assertEquals(ConnectionsService.ENDPOINT_UNKNOWN, status(gone));
        assertEquals(ConnectionsService.PAYLOAD_UNKNOWN, status(unknown));
        assertEquals(Arrays.asList(
                "B got 0001 hi", "B update 0001 1 2", "A update 0002 1 2", "C got 0001 hi", "C update 0001 1 2", "A update 0003 1 2",
                "C got 0001 file-data", "C update 0001 1 9", "A update 0003 1 9",
                "B got 0001 stream-data", "B update 0001 1 11", "A update 0002 1 11"), heard);
    }

    @Test
    public void aStreamCancelledInFlightEndsForItsSenderAndReleasesIt() throws Exception {
        ConnectionsClient a = connected("A");
        connected("B");
        // Nothing is written to the pipe, so the transfer stays in flight until it is cancelled.
        PipedOutputStream writer = new PipedOutputStream();
        Payload pending = Payload.fromStream(new PipedInputStream(writer));
        a.sendPayload("0002", pending);
        idle();
        Task cancel = a.cancelPayload(pending.getId());
        // Cancelling reports to the sender asynchronously, so the test waits for the first line.
        waitFor(() -> !heard.isEmpty());
        // Closing the writer ends the pipe, which unblocks anything still reading from it.
        writer.close();
        assertEquals(0, status(cancel));
        // Only A hears the cancel, as status 4 with 0 bytes moved; B gets neither a payload nor an
        // update.
        assertEquals(Arrays.asList("A update 0002 4 0"), heard);
    }

    @Test
    public void transferUpdatesAreKeptWhileInProgressAndReleasedAfter() throws Exception {
        PayloadExecutor executor = new PayloadExecutor();
        // The holder posts to the main looper, so heard fills only on idle. transferUpdates is
        // checked directly because it changes during send.
        PayloadCallbackImpl callback = new PayloadCallbackImpl(ListenerHolders.createListenerHolder(payloads("A"), Looper.getMainLooper(), "t"), app, executor);
        ParcelablePayload unknownType = new ParcelablePayload();
        unknownType.id = 7;
        unknownType.type = 9;
        // An unknown type 9 is dropped without storing an update.
        send(callback, NearbyClient.ON_PAYLOAD_RECEIVED, received(unknownType));
        assertTrue(callback.transferUpdates.isEmpty());
        ParcelablePayload bytes = new ParcelablePayload();
        bytes.id = 7;
        bytes.type = 1;
        bytes.bytes = "x".getBytes();
        // A received bytes payload stores an in-progress update (status 3) under the
        // endpoint-and-id key built below.
        send(callback, NearbyClient.ON_PAYLOAD_RECEIVED, received(bytes));
        PayloadKey key = new PayloadKey("0002", 7);
        assertEquals(3, ((PayloadTransferUpdate) callback.transferUpdates.get(key)).getStatus());
        // A later in-progress update replaces the stored one, so bytesTransferred becomes 1.
        send(callback, NearbyClient.ON_PAYLOAD_TRANSFER_UPDATE, update(3, 1));
        assertEquals(1, ((PayloadTransferUpdate) callback.transferUpdates.get(key)).bytesTransferred);
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        // Registers an open output stream for payload 7, as if a stream payload were being written
        // to.
        executor.outputs.put(7L, new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]));
        // Status 2 is final, so both the stored update and the output for id 7 are removed.
        send(callback, NearbyClient.ON_PAYLOAD_TRANSFER_UPDATE, update(2, 1));
        idle();
        assertTrue(callback.transferUpdates.isEmpty() && executor.outputs.isEmpty());
        // The received bytes produce no update line of their own: the two update lines come from
        // the two sends.
        assertEquals(Arrays.asList("A got 0002 x", "A update 0002 3 1", "A update 0002 2 1"), heard);
    }

    static MessageReceivedParams received(ParcelablePayload payload) {
        // Every message comes from endpoint 0002, which matches the PayloadKey the tests look up.
        MessageReceivedParams received = new MessageReceivedParams();
        received.endpointId = "0002";
        received.payloadParcel = payload;
        received.isReliable = true;
        return received;
    }

    static TransferUpdateParcel update(int status, long moved) {
        TransferUpdateParcel update = new TransferUpdateParcel();
        update.endpointId = "0002";
        // Payload id 7 matches the id used for the received payloads and the executor's output.
        update.transferUpdate = new PayloadTransferUpdate(7, status, 1, moved);
        return update;
    }

    @Test
    public void legacyConnectionsAdvertiseAnswerRequestsSendAndReportStatus() {
        // Registers a service for the first GoogleApiClient's bind, which makes that legacy client
        // device 0001.
        device(null);
        GoogleApiClient first = new GoogleApiClient(app);
        // The legacy request listener hears B's request as "request 0002 B". The line is recorded
        // only after the advertising result.
        Nearby.Connections.startAdvertising(first, "svc", 0L, (id, name, info) -> heard.add("request " + id + " " + name))
                .setResultCallback(r -> heard.add("advertising " + r.getStatus().getStatusCode() + " " + r.getLocalEndpointName()));
        idle();
        ConnectionsClient b = connected("B");
        ConnectionsClient c = device(Nearby.getConnectionsClient(app));
        // C advertises a different service id, svc3, on its own device, 0003.
        c.startAdvertising("C", "svc3", accepting(c, "C"), ADVERTISING);
        idle();
        // B connects to C, and both accept, so messages can flow between 0002 and 0003.
        b.requestConnection("B", "0003", accepting(b, "B"));
        idle();
        // No device() call comes first, so this client binds to the service last registered, C's.
        // Its message therefore arrives as from 0003.
        GoogleApiClient third = new GoogleApiClient(app);
        // 3 bytes, "msg", reach B, and C's update reports "C update 0002 1 3".
        Nearby.Connections.sendReliableMessage(third, Arrays.asList("0002"), "msg".getBytes()).setResultCallback(r -> heard.add("sent " + r.getStatus().getStatusCode()));
        Nearby.Connections.requestStatus(third).setResultCallback(r -> heard.add("status " + r.getStatus().getStatusCode()));
        // The expected "advertising 8001 null" shows this second advertising call on C's device
        // failing without a local name.
        Nearby.Connections.startAdvertising(third, "C", "svc4", accepting(c, "C"), ADVERTISING)
                .setResultCallback(r -> heard.add("advertising " + r.getStatus().getStatusCode() + " " + r.getLocalEndpointName()));
        idle();
        // The legacy results are recorded before the payload callbacks, because those are
        // delivered on later looper passes.
        assertEquals(Arrays.asList("advertising 0 " + UnityPlayerGameActivity.a("1E0F07130E120A16117D0A001108130E0900171610"), "request 0002 B",
                "sent 0", "status 0", "advertising 8001 null", "B got 0003 msg", "B update 0003 1 3", "C update 0002 1 3"), heard);
    }

    @Test
    public void messageListenerHearsByteMessagesAndDisconnects() throws Exception {
        Connections.MessageListener listener = new Connections.MessageListener() {
            public void onMessageReceived(String id, byte[] payload, boolean reliable) {
                heard.add("message " + id + " " + new String(payload) + " " + reliable);
            }

            public void onDisconnected(String id) {
                heard.add("disconnected " + id);
            }
        };
        // The stub takes code 2 as a received message, 3 as a disconnect and 4 as a transfer
        // update.
        MessageListenerStub stub = new MessageListenerStub(ListenerHolders.createListenerHolder(listener, Looper.getMainLooper(), "t"), app);
        ParcelablePayload payload = new ParcelablePayload();
        payload.type = 1;
        payload.bytes = "msg".getBytes();
        send(stub, 2, received(payload));
        payload.type = 9;
        // A type 9 payload is not delivered as a message.
        send(stub, 2, received(payload));
        // Transfer updates have no MessageListener method, so nothing is recorded.
        send(stub, 4, update(1, 1));
        // Only the endpoint id of the request is used, giving "disconnected 0002".
        send(stub, 3, new StringParcelRequest("0002", 0, null, null));
        idle();
        assertEquals(Arrays.asList("message 0002 msg true", "disconnected 0002"), heard);
    }
}
