/*
 * The constructor picks one of two roles. In the remote role, call() wraps a fresh copy into a
 * read task under method key 6728, and accept(), run on the connected client, flushes buffered
 * event increments and then sends the ids and reload flag on transaction 12031. In the menu role,
 * built from a MenuHost, opening and closing are forwarded to the host's window callback under
 * panel id 108, and the toolbar's overflow and its submenu popup are shut first.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import actionbar.MenuHost;
import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;
import menu.MenuCallback;
import menu.MenuData;
import menu.PopupHelper;
import widget.OverflowPresenter;

// Serves both as the remote call that loads events by id and as a menu callback;
// the boolean field doubles as the reload flag and the menu-closing guard.
public final class LoadEventsCall implements RemoteOperation, RemoteCall, MenuCallback {
    /**
     * Holds a String[] in the remote-call role and a MenuHost in the menu role. Using an instance
     * in the other role fails with ClassCastException, and call() copies args on the assumption it
     * is a String[].
     */
    public final Object args;
    /**
     * Not final because the menu role sets it at the start of onMenuClosed and clears it at the
     * end.
     */
    public boolean forceReload;

    /**
     * In the menu-role constructor forceReload starts false, so the first onMenuClosed runs the
     * full closing sequence.
     */
    public LoadEventsCall(MenuHost host) {
        this.args = host;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        // The task gets a new instance that holds the flag as it is now; the ids array is shared
        // with this one, not copied.
        return googleApi.doRead(TaskApiCall.builder().run(new LoadEventsCall(forceReload, (String[]) args)).setMethodKey(6728).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient connectionClient = (ConnectionClient) clientObject;
        // The flag is sent as an int, so true becomes 1 and false becomes 0.
        int reloadFlag = this.forceReload ? 1 : 0;
        String[] ids = (String[]) this.args;
        // Buffered increments go out before the load request, so increments made earlier on this
        // client are sent ahead of it.
        connectionClient.eventIncrementer.flush();
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
            // The second argument differs per call: 9 here, 8 for delete, 7 for the metadata
            // update.
            StatusCompletionCallback statusCompletionCallback = new StatusCompletionCallback(taskCompletionSource, 9);
            Parcel parcel = service.e();
            int marker = ParcelHelper.marker;
            // Callback binder, reload flag as 1 or 0, then ids: transaction 12031 reads them in
            // this order.
            parcel.writeStrongBinder(statusCompletionCallback);
            parcel.writeInt(reloadFlag);
            parcel.writeStringArray(ids);
            service.g(12031, parcel);
        } catch (SecurityException exception) {
            // A SecurityException from getService or the send goes to GamesStatusUtils with the
            // task source instead of leaving accept().
            GamesStatusUtils.zza(taskCompletionSource, exception);
        }
    }

    @Override
    public final void onMenuClosed(MenuData menu, boolean allMenusClosing) {
        MenuHost host = (MenuHost) this.args;
        // forceReload is true while closing, so a nested onMenuClosed raised by the dismiss or the
        // panel callback returns at once.
        if (!this.forceReload) {
            this.forceReload = true;
            ActionMenuView menuView = host.decor.toolbar.menuView;
            // Any link in the toolbar chain may be null; onPanelClosed still runs.
            if (menuView != null) {
                OverflowPresenter presenter = menuView.t;
                if (presenter != null) {
                    presenter.hideOverflow();
                    PopupHelper popupHelper = presenter.subMenuPopup;
                    if (popupHelper != null && popupHelper.isShowing()) {
                        popupHelper.menuPopup.dismiss();
                    }
                }
            }
            // 108 is the same panel id passed in onMenuOpened; keep both equal.
            host.windowCallback.onPanelClosed(108, menu);
            // The flag is cleared only after onPanelClosed returns, so the next separate close
            // runs the whole sequence again.
            this.forceReload = false;
        }
    }

    @Override
    public final boolean onMenuOpened(MenuData menu) {
        ((MenuHost) this.args).windowCallback.onMenuOpened(108, menu);
        // Returns true on every call, after forwarding the open to the host.
        return true;
    }

    /**
     * Remote-role constructor; the ids array is kept by reference.
     */
    public LoadEventsCall(boolean forceReload, String[] ids) {
        this.forceReload = forceReload;
        this.args = ids;
    }
}
