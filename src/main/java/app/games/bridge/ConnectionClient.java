/*
 * Binds to the games service and writes some of its transactions directly. Construction registers
 * popupManager with the application's ActivityMonitor under the monitor's lock. It then posts a
 * TaskDispatcher on the client's looper to act on popupManager. When the service connects,
 * popupManager sends its window state. submitScore and loadPlayerList each write a callback binder
 * followed by their arguments, and turn a SecurityException into a failed source instead of
 * throwing it.
 */
package app.games.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Gravity;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.zzi;
import com.google.android.gms.internal.play_billing.o_2;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The main games client that GamesApi calls run on. Its service interface is the one games proxy,
 * ServiceProxy. It follows the current activity's window so that the service can place its popups
 * (popupManager), sends that window once connected, and relays sign-out.
 */
public final class ConnectionClient extends GmsClient {
    /**
     * The binder descriptor that createServiceInterface hands to every ServiceProxy it builds.
     */
    public static final String DESCRIPTOR = "app.games.bridge.IGamesService";
    public static final String START_ACTION = "app.games.service.START";
    /**
     * Transaction codes of the calls that the call classes do not write in place; the services
     * app reads the same.
     */
    public static final int SUBMIT_SCORE = 5017, LOAD_LEADERBOARDS = 5018, INCREMENT_ACHIEVEMENT = 5025,
            SET_ACHIEVEMENT_STEPS = 5026, LOAD_ACHIEVEMENTS = 5027, LOAD_SNAPSHOTS = 12002, GET_MAX_COVER_IMAGE_SIZE = 12003,
            GET_MAX_DATA_SIZE = 12004, LOAD_EVENTS = 12016, LOAD_CURRENT_PLAYER = 13001, GET_CURRENT_PLAYER_ID = 13002,
            GET_PLAYER_SEARCH_INTENT = 13003, GET_COMPARE_PROFILE_INTENT = 13004, LOAD_PLAYER_LIST = 13005;

    public final zzi options;
    public final WindowAttachListener popupManager;
    public final EventIncrementer eventIncrementer;
    /** Whether the window went to the service; with options.zzn.b it goes only once. */
    public final SendState locationState = new SendState();

    public ConnectionClient(Context context, Looper looper, ClientSettings settings, zzi options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, 1, settings, callbacks, failureListener);
        this.options = options;
        // Popups are anchored at the top of the window, centred horizontally.
        this.popupManager = new WindowAttachListener(this, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        this.eventIncrementer = new EventIncrementer(this);
        ActivityMonitor monitor = ActivityMonitor.getInstance((Application) context.getApplicationContext());
        // The monitor's listener list is changed here only while holding its lock.
        synchronized (monitor.lock) {
            monitor.listeners.add(this.popupManager);
        }
        // Posted rather than run inline, so dispatcher action 0 runs later on the looper's thread,
        // after the constructor has returned.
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
        // A null binder gives a null interface; otherwise each call gets a fresh proxy.
        return binder == null ? null : new ServiceProxy(binder, DESCRIPTOR, 1);
    }

    @Override
    protected void onConnectedLocked(IInterface service) {
        // On connection only the window visibility is sent; the calls below write their own
        // transactions.
        this.popupManager.sendVisibilityToService();
    }

    /** The view the popups were placed over is gone: its window token is no longer valid. */
    public final void clearWindowView() {
        // Only the token is cleared; the other windowInfo fields stay as they were.
        this.popupManager.windowInfo.windowToken = null;
    }

    /** The platform's sign-out hook: the callbacks hear once sign-out is done. */
    public final void onUserSignOut(SignOutCallbacks callbacks) {
        // Each call builds a new holder and operation, and execute starts the sign-out.
        new SignOutOperation(new SignOutResultHolder(callbacks)).execute();
    }

    /** Nothing stands under what was asked (status 10003): the load completes with no data. */
    public final void deliverEmpty(TaskCompletionSource source) {
        // The payload is null, so whoever reads the result must handle missing data.
        source.setResult(new AnnotatedData(null, false));
    }

    /** Sends a score (tag may be null); the source gets the ScoreSubmissionData. */
    public final void submitScore(TaskCompletionSource source, String leaderboardId, long score, String tag) throws RemoteException {
        try {
            // getService and the transaction both sit inside the try, so a SecurityException from
            // either fails source through GamesStatusUtils, while a RemoteException still
            // propagates.
            o_2 service = (ServiceProxy) getService();
            Parcel parcel = service.e();
            // Write order is binder, id, score, then tag, the order the service reads them.
            parcel.writeStrongBinder(new StatusCompletionCallback(source, 14));
            parcel.writeString(leaderboardId);
            parcel.writeLong(score);
            parcel.writeString(tag);
            service.g(SUBMIT_SCORE, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zza(source, e);
        }
    }

    /**
     * Loads a page of pageSize players of a collection (friends, recently played with): the first
     * page, or with more the page after those loaded before. The source gets a PlayerBuffer.
     */
    public final void loadPlayerList(TaskCompletionSource source, String collection, int pageSize, boolean more, boolean forceReload) throws RemoteException {
        try {
            o_2 service = (ServiceProxy) getService();
            Parcel parcel = service.e();
            parcel.writeStrongBinder(new StatusCompletionCallback(source, 15));
            parcel.writeString(collection);
            parcel.writeInt(pageSize);
            // The booleans go out as ints: more=true with forceReload=false writes 1, then 0.
            parcel.writeInt(more ? 1 : 0);
            parcel.writeInt(forceReload ? 1 : 0);
            service.g(LOAD_PLAYER_LIST, parcel);
        } catch (SecurityException e) {
            GamesStatusUtils.zza(source, e);
        }
    }

    /**
     * A mutable box, so the final field locationState can still record that the window was sent.
     */
    public static final class SendState {
        public boolean sent;
    }
}
