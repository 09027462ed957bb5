/*
 * Robolectric tests of the Nearby ConnectionsClient. They use app, device, idle, status,
 * ADVERTISING and the heard list from NearbyTestBase. Every callback appends a one-line string to
 * heard, so each test checks the full ordered event log from both sides at once. Clients taken
 * from the same context are expected to share one registry and helper. Tests cover discovery, the
 * request, accept, reject and disconnect handshake, NFC reader mode following the activity and
 * discovery, registry cleanup when a duplicate registration fails, and the discovery relay on its
 * own.
 */
package app.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.service.ConnectionsService;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/** Two clients from Nearby on one stand-in medium, and the bookkeeping they rest on. */
@RunWith(RobolectricTestRunner.class)
public class NearbyConnectionsTest extends NearbyTestBase {
    /**
     * Default discovery options, shared by every test.
     */
    static final DiscoveryOptions DISCOVERY = new DiscoveryOptions.Builder().build();

    /**
     * Each entry is prefixed with the side, so events from both clients can interleave in one
     * list. The trailing flag tells whether this side received the request.
     */
    ConnectionLifecycleCallback lifecycle(String side) {
        return new ConnectionLifecycleCallback() {
            public void onConnectionInitiated(String id, ConnectionInfo info) {
                heard.add(side + " initiated " + id + " " + info.endpointName + " " + info.isIncomingConnection());
            }

            public void onConnectionResult(String id, ConnectionResolution resolution) {
                heard.add(side + " result " + id + " " + resolution.getStatus().getStatusCode());
            }

            public void onDisconnected(String id) {
                heard.add(side + " disconnected " + id);
            }
        };
    }

    /**
     * The logged endpointInfo length follows the advertised name in the asserts: "A" gives 1 and
     * "info".getBytes() gives 4.
     */
    EndpointDiscoveryCallback discovery() {
        return new EndpointDiscoveryCallback() {
            public void onEndpointFound(String id, DiscoveredEndpointInfo info) {
                heard.add("found " + id + " " + info.serviceId + " " + info.endpointName + " " + info.endpointInfo.length);
            }

            public void onEndpointLost(String id) {
                heard.add("lost " + id);
            }

            public void onEndpointUpdated(String id) {
                heard.add("updated " + id);
            }
        };
    }

    @Test
    public void advertisingAndDiscoveryFindEachOther() {
        ConnectionsClient a = device(Nearby.getConnectionsClient(app));
        // Advertising starts before the second client exists, so discovery finds it right away, as
        // endpoint 0001.
        Task advertising = a.startAdvertising("A", "svc", lifecycle("A"), ADVERTISING);
        idle();
        ConnectionsClient b = device(Nearby.getConnectionsClient(app));
        Task discovering = b.startDiscovery("svc", discovery(), DISCOVERY);
        idle();
        // Stopping advertising is heard as "lost 0001" on the discovering side.
        a.stopAdvertising();
        idle();
        // Re-advertising under a byte-array name is found again under the same id, 0001.
        a.startAdvertising("info".getBytes(), "svc", lifecycle("A"), ADVERTISING);
        idle();
        b.stopDiscovery();
        a.stopAdvertising();
        idle();
        assertEquals(0, status(advertising) + status(discovering));
        // Nothing after the second find is heard, because discovery stops before advertising does.
        assertEquals(Arrays.asList("found 0001 svc A 1", "lost 0001", "found 0001 svc info 4"), heard);
    }

    @Test
    public void connectionsAreRequestedAnsweredAndClosedOnBothSides() {
        // In this log, A knows B as 0002 and B knows A as 0001.
        NearbyConnectionsClient a = (NearbyConnectionsClient) device(Nearby.getConnectionsClient(app));
        a.startAdvertising("A", "svc", lifecycle("A"), ADVERTISING);
        idle();
        NearbyConnectionsClient b = (NearbyConnectionsClient) device(Nearby.getConnectionsClient(app));
        // 0009 names no endpoint; the task fails with ENDPOINT_UNKNOWN and leaves no registry key
        // behind, as checked at the end.
        Task unknown = b.requestConnection("B", "0009", lifecycle("B"));
        idle();
        // A rejected request, then one both sides accept.
        b.requestConnection("B", "0001", lifecycle("B"));
        idle();
        // A pending request holds a registry key on each side under the id it knows the peer by.
        assertTrue(a.registry.keysByRegistration.containsKey("0002") && b.registry.keysByRegistration.containsKey("0001"));
        Task unknownAccept = a.acceptConnection("0009", null);
        // A single rejection gives both sides status 8004 and drops both sides' keys.
        a.rejectConnection("0002");
        idle();
        assertFalse(a.registry.keysByRegistration.containsKey("0002") || b.registry.keysByRegistration.containsKey("0001"));
        b.requestConnection("B".getBytes(), "0001", lifecycle("B"));
        idle();
        // Both sides must accept: their results of 0 arrive only after the second accept, B's
        // first.
        a.acceptConnection("0002", null);
        b.acceptConnection("0001", null);
        idle();
        // Only the other side hears the disconnect: A logs "disconnected 0002" and B logs nothing.
        b.disconnectFromEndpoint("0001");
        idle();
        b.requestConnection("B", "0001", lifecycle("B"), new com.google.android.gms.nearby.connection.ConnectionOptions());
        idle();
        a.acceptConnection("0002", null);
        b.acceptConnection("0001", null);
        // Stopping all endpoints on A right after both accepts is heard only by B, after both
        // results of 0.
        a.stopAllEndpoints();
        idle();
        assertEquals(ConnectionsService.ENDPOINT_UNKNOWN, status(unknown));
        assertEquals(ConnectionsService.ENDPOINT_UNKNOWN, status(unknownAccept));
        assertFalse(b.registry.keysByRegistration.containsKey("0009"));
        assertEquals(Arrays.asList(
                "A initiated 0002 B true", "B initiated 0001 A false", "A result 0002 8004", "B result 0001 8004",
                "A initiated 0002 B true", "B initiated 0001 A false", "B result 0001 0", "A result 0002 0", "A disconnected 0002",
                "A initiated 0002 B true", "B initiated 0001 A false", "B result 0001 0", "A result 0002 0", "B disconnected 0001"), heard);
    }

    @Test
    public void readerModeFollowsTheActivityAndDiscovery() {
        // A feature name produced by UnityPlayerGameActivity.a. The last step shows that reader
        // mode depends on this feature being present.
        String feature = UnityPlayerGameActivity.a("203E2F24263A2D61264F3D363020222E7827352A");
        shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // Grants a permission whose name is produced the same way.
        shadowOf(app).grantPermissions(UnityPlayerGameActivity.a("203E2F24263A2D613E4B3D3F2E32232239277D07090D"));
        ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(app));
        adapter.setEnabled(true);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();
        NearbyConnectionsClient client = (NearbyConnectionsClient) device(Nearby.getConnectionsClient(activity.get()));
        // A second client from the same activity gets the same helper, so reader-mode state is
        // shared.
        assertSame(client.helper, ((NearbyConnectionsClient) Nearby.getConnectionsClient(activity.get())).helper);
        assertFalse(adapter.isInReaderMode());
        // Reader mode turns on only once the activity is resumed, not when it is merely created.
        activity.start().resume();
        assertTrue(adapter.isInReaderMode());
        // Stopping discovery turns reader mode off even while the activity stays resumed, and
        // starting it again turns it back on.
        client.stopDiscovery();
        idle();
        assertFalse(adapter.isInReaderMode());
        client.startDiscovery("svc", discovery(), DISCOVERY);
        idle();
        assertTrue(adapter.isInReaderMode());
        // Pausing turns reader mode off regardless of discovery.
        activity.pause();
        assertFalse(adapter.isInReaderMode());
        // Without the feature the adapter is never asked.
        shadowOf(app.getPackageManager()).setSystemFeature(feature, false);
        activity.resume();
        assertFalse(adapter.isInReaderMode() || client.helper.readerModeEnabled);
    }

    @Test
    public void aSecondRegistrationThatFailsForgetsOnlyItsOwnKey() {
        NearbyConnectionsClient a = (NearbyConnectionsClient) device(Nearby.getConnectionsClient(app));
        a.startAdvertising("A", "svc", lifecycle("A"), ADVERTISING);
        // Issued before any idle, so the second request reaches the service while the first still
        // holds advertising.
        Task again = a.startAdvertising("A", "svc", lifecycle("A"), ADVERTISING);
        idle();
        assertEquals(ConnectionsService.ALREADY_ADVERTISING, status(again));
        // Clients from the same application share one registry.
        assertSame(a.registry, ((NearbyConnectionsClient) Nearby.getConnectionsClient(app)).registry);
        // The failed second registration removed only its own key; the first registration's key
        // remains.
        assertEquals(1, a.registry.registeredKeys.size());
        assertEquals(2, ((java.util.Set) a.registry.listenerKeysByType.get(UnityPlayerGameActivity.a("20343D333B27203C274028"))).size());
        // A type with no registered keys unregisters with a successful task.
        assertTrue(a.registry.unregisterAllForType(a, "none").isSuccessful());
        a.stopAdvertising();
        idle();
        // Stopping the remaining advertisement empties both the key set and the per-type map.
        assertTrue(a.registry.registeredKeys.isEmpty() && a.registry.listenerKeysByType.isEmpty());
    }

    @Test
    public void discoveryRelayTracksFoundEndpointsAndForwardsEachEvent() throws Exception {
        // The relay is tested alone: send feeds it events directly, and the listener holder
        // delivers them on the main looper.
        ConnectionEventRelay relay = new ConnectionEventRelay(ListenerHolders.createListenerHolder(discovery(), Looper.getMainLooper(), "t"));
        send(relay, NearbyClient.ON_ENDPOINT_FOUND, new BluetoothEndpoint("0001", "svc", "A", null, new byte[1], 0, null));
        // An endpoint with a null id and only a device is still reported, as "found null", but it
        // is never added to endpointIds.
        send(relay, NearbyClient.ON_ENDPOINT_FOUND, new BluetoothEndpoint(null, "svc", "C", BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), new byte[0], 0, null));
        send(relay, NearbyClient.ON_ENDPOINT_UPDATED, new ConnectionOptionsParcel("0001", 1, null, 0, null));
        // The id set is updated as each event is sent, before any idle, and an update event leaves
        // it unchanged.
        assertEquals(Arrays.asList("0001"), new ArrayList<>(relay.endpointIds));
        send(relay, NearbyClient.ON_ENDPOINT_LOST, new EndpointLostParcel("0001", 0, null, null));
        assertTrue(relay.endpointIds.isEmpty());
        idle();
        // The listener sees the events only after the looper is idled, in the order they were
        // sent.
        assertEquals(Arrays.asList("found 0001 svc A 1", "found null svc C 0", "updated 0001", "lost 0001"), heard);
    }
}
