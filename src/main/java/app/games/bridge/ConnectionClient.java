package app.games.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.view.Gravity;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.i_2;
import com.google.android.gms.common.internal.l_2;
import com.google.android.gms.games.zzi;

/**
 * The main games client that GamesApi calls run on. Its service interface is the one games proxy,
 * ServiceProxy. It follows the current activity's window so that the service can place its popups
 * (popupManager), sends that window once connected, and relays sign-out.
 */
public final class ConnectionClient extends l_2 {
    public static final String DESCRIPTOR = "app.games.bridge.IGamesService";
    public static final String START_ACTION = "app.games.service.START";

    public final zzi options;
    public final WindowAttachListener popupManager;
    public final EventIncrementer session;
    /** Whether the window went to the service; with options.zzn.b it goes only once. */
    public final SendState locationState = new SendState();

    public ConnectionClient(Context context, Looper looper, i_2 settings, zzi options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, 1, settings, callbacks, failureListener);
        this.options = options;
        this.popupManager = new WindowAttachListener(this, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.session = new EventIncrementer(this);
        ActivityMonitor monitor = ActivityMonitor.getInstance((Application) context.getApplicationContext());
        synchronized (monitor.lock) {
            monitor.listeners.add(this.popupManager);
        }
        new Handler(looper).post(new TaskDispatcher(monitor, 0, this.popupManager));
    }

    @Override
    public String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public String getStartServiceAction() {
        return START_ACTION;
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        return binder == null ? null : new ServiceProxy(binder, DESCRIPTOR, 1);
    }

    @Override
    protected void onConnectedLocked(IInterface service) {
        this.popupManager.sendVisibilityToService();
    }

    /** The view the popups were placed over is gone: its window token is no longer valid. */
    public final void clearWindowView() {
        this.popupManager.windowInfo.windowToken = null;
    }

    /** The platform's sign-out hook: the callbacks hear once sign-out is done. */
    public final void onUserSignOut(f_2 callbacks) {
        new SignOutOperation(new SignOutResultHolder(callbacks)).execute();
    }

    public static final class SendState {
        public boolean sent;
    }
}
