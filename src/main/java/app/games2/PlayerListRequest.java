/*
 * Serves both as a paged player-list request and as a view callback, with the int kind choosing
 * the role. Kind 0 is the entry object: call wraps a kind 1 copy in a read, and any other kind
 * wraps a kind 2 copy in a write. accept then runs the kind 1 list load or the kind 2 raw parcel
 * call on the connected client. Kind 4 holds an ActionBarContextView, and b, c and d share
 * finished to track state between their calls.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.ActionBarContextView;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.SnapshotResultCallback;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayerListRequest implements RemoteOperation, RemoteCall, androidx.core.view.v0 {
    /**
     * Role selector. value, finished and pageSize mean different things in the view role (kind 4)
     * and in the list roles.
     */
    public final int kind;

    public final Object value;

    public boolean finished;

    public int pageSize;

    /**
     * View role: pageSize stays 0 unless it is set directly, and b passes it to
     * ActionBarContextView.b.
     */
    public PlayerListRequest(ActionBarContextView view) {
        kind = 4;
        value = view;
        finished = false;
    }

    public PlayerListRequest(String p, int ps, boolean f, int k) {
        kind = k;
        value = p;
        pageSize = ps;
        finished = f;
    }
    /**
     * Takes the same fields as the constructor above with the boolean and int swapped; call uses
     * this order for the write copy.
     */
    public PlayerListRequest(String p, boolean f, int ps, int k) {
        kind = k;
        value = p;
        finished = f;
        pageSize = ps;
    }

    @Override
    public Task call(GoogleApi client) {
        int methodKey;
        switch (kind) {
            case 0:
                methodKey = 6715;
                // The copy carries the same id, page size and flag. Only its kind, 1, differs, and
                // that makes accept take the load branch.
                RemoteCall v = new PlayerListRequest((String) value, pageSize, finished, 1);
                TaskApiCall task = TaskApiCall.builder().run(v).setMethodKey(methodKey).build();
                return client.doRead(task);
            default:
                methodKey = 6721;
                RemoteCall store = new PlayerListRequest((String) value, finished, pageSize, 2);
                TaskApiCall call = TaskApiCall.builder().run(store).setMethodKey(methodKey).build();
                return client.doWrite(call);
        }
    }

    @Override
    public void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource resultSource = (TaskCompletionSource) source;
        switch (kind) {
            case 1:
                ((ConnectionClient) client).loadPlayerList(resultSource, (String) value, pageSize, false, finished);
                return;
            default:
                com.google.android.gms.common.internal.g_2 gmsClient = (ConnectionClient) client;
                String p = (String) value;
                // finished is sent as an int, 1 for true and 0 for false, after the callback
                // binder and the id string. The reading side must take the fields in this same
                // order.
                int l = finished ? 1 : 0;
                int s = pageSize;
                try {
                    com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) gmsClient.getService();
                    SnapshotResultCallback callback = new SnapshotResultCallback(resultSource);
                    Parcel parcel = service.e();
                    int marker = ParcelHelper.marker;
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(p);
                    parcel.writeInt(l);
                    parcel.writeInt(s);
                    service.g(15001, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zza(resultSource, e);
                }
                return;
        }
    }

    @Override
    public void b() {
        // Once c has set finished, b does nothing until d clears it again.
        if (finished) return;
        ActionBarContextView view = (ActionBarContextView) value;
        view.f = null;
        ActionBarContextView.b(view, pageSize);
    }

    @Override
    public void c() {
        finished = true;
    }

    @Override
    public void d() {
        ActionBarContextView.a((ActionBarContextView) value);
        finished = false;
    }
}
