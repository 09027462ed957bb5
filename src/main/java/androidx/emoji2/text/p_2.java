/*
 * Bundles the arguments for one Games sign-in step or Nearby connections step and acts through
 * whichever interface the caller invokes. call starts a server-side access request, then chains a
 * recall read, accept writes a sign-in transaction or forwards a connections call, and onSuccess
 * turns NFC reader mode on. All fields are fixed at construction. a selects the branch inside
 * accept and onSuccess, while call and then ignore it and rely on being used only for the matching
 * role. The one-argument form is unrelated to the rest and only builds a toString.
 */
package androidx.emoji2.text;

import android.os.Parcel;
import android.os.RemoteException;

import app.games.GamesServiceProxy;
import app.games2.ApiCall;
import app.games2.IdRequestCall;
import app.games2.ParcelHelper;
import app.games2.RecallAccessClient;
import app.games2.RecallAccessData;
import app.games2.RecallClientImpl;
import app.games2.ResultStub;
import app.games2.ScopeGrantRequest;
import app.games2.SignInServiceClient;
import app.nearby.NearbyClient;
import app.nearby.NearbyConnectionsClient;
import app.nearby.NfcDispatcher;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Merged class. Constructed with one object it is a toString helper: f(value, name) adds a field
 * and toString gives "Name{name=value, ...}". Otherwise a picks the role:
 * 12: holder of b the Application and c the sign-in client's ClientOptions;
 * 13: the scoped server-side access request (b the IdRequestCall, c the AuthScope list);
 * 14: after sign-in, sends the recall-access call c on the RecallClientImpl b;
 * 15: the sign-in call on the sign-in client, answered on a ResultStub (b the RecallAccessClient,
 * c the RecallAccessData).
 */
public final class p_2 implements ApiCall, SuccessContinuation, RemoteCall, OnSuccessListener {
    /**
     * Only the one-argument constructor sets helper; on every other instance it is null, so f and
     * toString need that form.
     */
    public final Objects.ToStringHelper helper;
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    /**
     * a is 0 and matches no case, so accept and onSuccess do nothing for a toString helper.
     */
    public p_2(Object instance) {
        this.helper = Objects.toStringHelper(instance);
        this.a = 0;
        this.b = null;
        this.c = null;
        this.d = null;
    }

    /**
     * Roles 12 to 15 need only b and c, so d stays null.
     */
    public p_2(Object b, int a, Object c) {
        this.helper = null;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = null;
    }

    // 16: acceptConnection(c endpoint id, d payload listener holder); 17 and 19: sendPayload (d) to
    // a list of endpoint ids or to one (c). b is the connections client.
    public p_2(Object b, Object c, Object d, int a) {
        this.helper = null;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Returns this so that calls chain: f(3, "id").f(true, "on") adds id=3, then on=true, in that
     * order.
     */
    public p_2 f(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }

    @Override
    public Task call(GoogleApi googleApi) {
        IdRequestCall request = (IdRequestCall) this.b;
        // The request takes b's name and flag plus c as the scope list, and doWrite sends it as a
        // write call whose task carries the answer.
        return googleApi.doWrite(TaskApiCall.builder().run(new ScopeGrantRequest(request.name, request.flag, (List) this.c)).setMethodKey(6754).build());
    }

    @Override
    public Task then(Object signedIn) {
        // The signed-in value is not used; this step only starts reading c on b, and that task
        // takes the sign-in task's place in the chain.
        return ((RecallClientImpl) this.b).doRead((TaskApiCall) this.c);
    }

    @Override
    public void accept(Object client, Object source) throws RemoteException {
        switch (this.a) {
            case 15:
                GamesServiceProxy service = (GamesServiceProxy) ((SignInServiceClient) client).getService();
                // The request goes out as transaction 1 on the proxy obtained from the connected
                // sign-in client.
                Parcel parcel = service.e();
                // The callback binder, then the request: the service answers on the callback.
                parcel.writeStrongBinder(new ResultStub((RecallAccessClient) this.b, (TaskCompletionSource) source));
                ParcelHelper.writeTypedObject(parcel, (RecallAccessData) this.c);
                service.g(1, parcel);
                return;
            case 16:
                ((NearbyClient) client).acceptConnection(new ResultCallback((TaskCompletionSource) source), (String) this.c, (ListenerHolder) this.d);
                return;
            case 17:
                ((NearbyClient) client).sendPayload(new ResultCallback((TaskCompletionSource) source), (String[]) ((List) this.c).toArray(new String[0]), (Payload) this.d);
                return;
            case 19:
                ((NearbyClient) client).sendPayload(new ResultCallback((TaskCompletionSource) source), new String[]{(String) this.c}, (Payload) this.d);
                return;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Only role 18 acts here; every other role ignores the success value.
        switch (this.a) {
            case 18: {
                // Once discovery started, NFC reader mode may come on (c: the DiscoveryOptions).
                NfcDispatcher nfc = ((NearbyConnectionsClient) this.b).helper;
                // With no helper nothing changes; enabled is set before updateReaderMode runs so
                // the update sees the new flag.
                if (nfc != null) {
                    nfc.enabled = true;
                    nfc.updateReaderMode();
                }
                return;
            }
        }
    }
}
