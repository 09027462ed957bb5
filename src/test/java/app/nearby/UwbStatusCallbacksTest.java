/*
 * Calls the UWB address callback, task callbacks, the parceled status-callback proxy and the
 * messages state relay as the service would call them. Each check then reads the
 * TaskCompletionSource or listener the callback completes, so these checks need no bound service.
 */
package app.nearby;

import static app.nearby.NearbyTestBase.send;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcel;

import app.games2.ParcelHelper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.nearby.messages.StatusCallback;
import com.google.android.gms.nearby.uwb.UwbAddress;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The UWB address and status callbacks, called as the service calls them. */
@RunWith(RobolectricTestRunner.class)
public class UwbStatusCallbacksTest {

    @Test
    public void callbacksCompleteTheirTasksFromWhatTheServiceSends() throws Exception {
        TaskCompletionSource address = new TaskCompletionSource();
        UwbAddressCallback uwb = new UwbAddressCallback(address);
        ParcelableOptions options = new ParcelableOptions();
        options.address = new byte[]{1, 2};
        // Only code 2 carries the address.
        send(uwb, 1, options);
        // A code-1 call leaves the address task incomplete.
        assertFalse(address.getTask().isComplete());
        send(uwb, 2, options);
        // The address bytes pass through unchanged into the UwbAddress result.
        assertArrayEquals(new byte[]{1, 2}, ((UwbAddress) address.getTask().getResult()).address);

        TaskCompletionSource failed = new TaskCompletionSource();
        // A non-zero Status fails the task with an ApiException carrying that code, 13.
        send(new TaskCallback(failed), 1, new Status(13));
        assertEquals(13, ((ApiException) failed.getTask().getException()).getStatusCode());
        TaskCompletionSource done = new TaskCompletionSource();
        // Status 0 completes this callback's task successfully.
        send(new StatusTaskCallback(done), 1, new Status(0));
        assertTrue(done.getTask().isSuccessful());

        // The service reads a ResultHolder and answers on its status callback through StatusCallbackProxy.
        List<Status> heard = new ArrayList<>();
        // The stub uses the proxy's descriptor so the proxy's transactions pass its interface
        // check. It returns add's result, which is always true, to report the call as handled.
        BinderStub app = new BinderStub(new StatusCallbackProxy(null).descriptor) {
            public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
                return heard.add((Status) ParcelHelper.readTypedObject(data, Status.CREATOR));
            }
        };
        ResultHolder sent = new ResultHolder();
        sent.holder = new StatusCallbackProxy(app);
        Parcel parcel = Parcel.obtain();
        // Writing the holder puts the proxy's binder into the parcel. Reading it back yields a new
        // proxy that talks to the same stub.
        sent.writeToParcel(parcel, 0);
        // The parcel must be rewound before it can be read.
        parcel.setDataPosition(0);
        // The status goes through the read-back holder's proxy to the stub, which records code 7.
        send(ResultHolder.CREATOR.createFromParcel(parcel).holder, 1, new Status(7));
        assertEquals(7, heard.get(0).getStatusCode());
    }

    @Test
    public void stateChangesReachTheMessagesStatusCallback() {
        List<Boolean> heard = new ArrayList<>();
        StateChangeRelay relay = new StateChangeRelay(ListenerHolders.createListenerHolder(new StatusCallback() {
            public void onPermissionChanged(boolean granted) {
                heard.add(granted);
            }
        }, Looper.getMainLooper(), "status"));
        // Each call posts the value through the listener holder onto the main looper.
        relay.zzd(true);
        relay.zzd(false);
        // Only after idling have the posted calls run, in the order sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), heard);
    }
}
