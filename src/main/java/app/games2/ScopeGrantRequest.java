/*
 * Plays two roles on one set of fields. Built from a config and recall data, it is a task
 * continuation that retries writeRecallAccess once when the first attempt fails with status 20.
 * Built from an owner name, a flag and a scope list, it is a remote call that sends the
 * deduplicated scope names, the name and the flag over a parcel. Each role casts owner and scopes
 * to its own types, so an instance only works in the role that matches its constructor.
 */
package app.games2;

import android.app.Activity;
import android.app.Application;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.emoji2.text.p_2;
import androidx.lifecycle.u0_2;

import app.games.auth.AuthScope;
import app.games.bridge.ActivityMonitor;
import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ScopeGrantRequest implements Continuation, RemoteCall {
    public final Object owner;

    public final Object scopes;

    /**
     * Serves as the retry flag for the rewrite in then, and as the int flag written to the parcel
     * in accept.
     */
    public final boolean allowRetry;

    public ScopeGrantRequest(u0_2 config, RecallAccessData recallData, boolean allowRetryResolution) {
        this.owner = config;
        this.scopes = recallData;
        this.allowRetry = allowRetryResolution;
    }

    public ScopeGrantRequest(String p_ownerName, boolean p_allowRetry, List p_scopes) {
        this.owner = p_ownerName;
        this.allowRetry = p_allowRetry;
        this.scopes = p_scopes;
    }

    @Override
    public Task then(Task resultTask) {
        u0_2 config = (u0_2) this.owner;
        RecallAccessData recallData = (RecallAccessData) this.scopes;
        boolean allowRetryResolution = this.allowRetry;
        // A successful task, or a failure with any other exception or status, is returned
        // unchanged.
        if (!resultTask.isSuccessful()) {
            Exception resolutionError = resultTask.getException();
            if (resolutionError instanceof ApiException
                    && ((ApiException) resolutionError).getStatusCode() == 20) {
                String message = "Service connection suspended during the first sign-in attempt. Trying again.";
                CheckUtils.logDebug(UnityPlayerGameActivity.a("063126333A123C3B264B21262E22313F393B"), message);

                // The client is rebuilt the same way SignInManager.resolveSignIn builds it: bound
                // to the current activity when there is one, else to the application taken from
                // the options.
                RecallAccessClient client;
                Activity activity = (Activity) ((ActivityMonitor) config.c).getCurrentActivity();
                p_2 options = (p_2) config.d;
                if (activity != null) {
                    client = new RecallAccessClient(
                            activity,
                            RecallAccessClient.API,
                            (ClientOptions) options.c,
                            GoogleApi.Settings.DEFAULT_SETTINGS
                    );
                } else {
                    client = new RecallAccessClient(
                            (Application) options.b,
                            RecallAccessClient.API,
                            (ClientOptions) options.c,
                            GoogleApi.Settings.DEFAULT_SETTINGS
                    );
                }
                // The retried task is returned as is, so a second status 20 failure is not retried
                // again here.
                resultTask = client.writeRecallAccess(recallData, allowRetryResolution);
            }
        }
        return resultTask;
    }

    @Override
    public void accept(Object client, Object s) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) s;
        com.google.android.gms.common.internal.g_2 gmsClient = (ConnectionClient) client;
        ScopeRegistry registry = AuthScope.registry;
        List scopeList = (List) this.scopes;
        // A null scope list throws before any service work is done.
        Objects.requireNonNull(scopeList,
                UnityPlayerGameActivity.a("083E3B233D733A2C215E2A21672D3938226930282120413B722524702523253F"));
        // The LinkedHashSet drops repeated names and keeps first-seen order. For example, scopes
        // named a, b, a send the list [a, b] of length 2.
        LinkedHashSet fields = new LinkedHashSet();
        for (AuthScope scope : (List<AuthScope>) scopeList) {
            fields.add(scope.name);
        }
        String ownerName = (String) this.owner;
        IndexedListIterator sentinel = ImmutableList.EMPTY_ITERATOR;
        Object[] values = fields.toArray();
        int length = values.length;
        CheckUtils.checkNonNullElements(length, values);
        ImmutableList scopeNames = ImmutableList.fromArray(length, values);
        com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) gmsClient.getService();
        StatusCompletionCallback callback = new StatusCompletionCallback(source, 11);
        Parcel parcel = service.e();
        int marker = ParcelHelper.marker;
        parcel.writeStrongBinder(callback);
        parcel.writeString(ownerName);
        // Fields go out in this order: callback binder, owner name, the flag as 1 or 0, then the
        // names. The reading side must take them in the same order.
        parcel.writeInt(this.allowRetry ? 1 : 0);
        parcel.writeStringList(scopeNames);
        service.g(27012, parcel);
    }

}
