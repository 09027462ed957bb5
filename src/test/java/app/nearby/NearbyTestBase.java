/*
 * Shared fixture for the nearby tests. It holds the air list that connects every
 * ConnectionsService, the heard log, and helpers that bind new devices, drain the looper, read
 * task status and call a callback binder as the service would.
 */
package app.nearby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import app.games2.ParcelHelper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.service.ConnectionsService;
import com.google.android.gms.tasks.Task;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The nearby tests' shared setup: clients on one stand-in medium, what their listeners heard, the service's side of a call. */
public abstract class NearbyTestBase {
    static final AdvertisingOptions ADVERTISING = new AdvertisingOptions.Builder().build();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every service built in device() gets this same list, which is how separate clients find and
     * reach one another.
     */
    final List<ConnectionsService> air = new ArrayList<>();
    final List<String> heard = new ArrayList<>();

    @Before
    public void clearRegistry() {
        // The registry is static, so listeners left over from an earlier test could otherwise
        // receive this test's events.
        ListenerRegistry.instances.clear();
    }

    // The next client to make its first call binds a new device on the medium.
    ConnectionsClient device(ConnectionsClient client) {
        // Each call replaces the service bound for this intent, so only clients that bind
        // afterwards reach the new one.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(NearbyClient.SERVICE_DESCRIPTOR).setPackage(app.getPackageName()),
                new ComponentName(app, "Nearby"), new ConnectionsService(air));
        return client;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int status(Task task) {
        // A failed task is expected to hold an ApiException. Anything else ends in a
        // ClassCastException.
        return task.isSuccessful() ? 0 : ((ApiException) task.getException()).getStatusCode();
    }

    // The service's side: a call on the callback's binder under the callback's own descriptor.
    static void send(IInterface callback, int code, Parcelable value) throws Exception {
        IBinder binder = callback.asBinder();
        // The proxy sends under the binder's own descriptor, so the stub's interface check accepts
        // the call.
        BinderProxy proxy = new BinderProxy(binder, binder.getInterfaceDescriptor());
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeTypedObject(parcel, value);
        proxy.sendTransaction(code, parcel);
    }
}
