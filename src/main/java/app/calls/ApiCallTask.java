/*
 * Wraps one target and exposes it through whichever interface the caller uses. call hands a
 * GoogleApi to the RemoteOperation, onComplete copies a finished task into a queued request's own
 * source, and accept runs a recall-access transaction or a Nearby operation on the connected
 * client. Only accept checks kind; call and onComplete cast target directly. An instance must
 * therefore be used only through the interface that matches its kind.
 */
package app.calls;

import android.os.Parcel;
import android.os.RemoteException;

import app.games2.ApiCall;
import app.games2.GamesClientConnector;
import app.games2.QueuedRequest;
import app.games2.RecallClientImpl;
import app.games2.RemoteOperation;
import app.games2.ResultStub;
import app.games2.ServiceProxy;
import app.nearby.EventCallback;
import app.nearby.NearbyClient;
import app.nearby.NearbyOperation;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One merged call object: kind (21 to 25) selects its role, and target is the operation,
 * listener or request that the role runs.
 * 21: the ApiCall that runs the RemoteOperation target; 22: copies a queued request's outcome into
 * its source; 23: the recall-access call on the recall client, answered on a ResultStub.
 */
public final class ApiCallTask implements ApiCall, OnCompleteListener, RemoteCall {
	public final int kind;
	public final Object target;

	public ApiCallTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * client is not stored, and the argument order differs from the two-argument form.
	 */
	public ApiCallTask(Object client, Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public Task call(GoogleApi googleApi) {
		return ((RemoteOperation) this.target).call(googleApi);
	}

	@Override
	public void onComplete(Task task) {
		TaskCompletionSource source = ((QueuedRequest) this.target).source;
		if (task.isSuccessful()) {
			// trySet leaves a source that is already completed unchanged without throwing; the
			// result or exception passes through as it is.
			source.trySetResult(task.getResult());
		} else {
			source.trySetException(task.getException());
		}
	}

	@Override
	public void accept(Object connectedClient, Object source) throws RemoteException {
		// Kinds 21 and 22, and any unknown kind, match no case here and do nothing.
		switch (this.kind) {
			case 23:
				ServiceProxy service = (ServiceProxy) ((GamesClientConnector) connectedClient).getService();
				Parcel parcel = service.e();
				// Only the callback binder is written before transaction 1, with no request data
				// after it, unlike p_2 role 15.
				parcel.writeStrongBinder(new ResultStub((RecallClientImpl) this.target, (TaskCompletionSource) source));
				service.g(1, parcel);
				return;
			// 24: the operation answers through a status holder over the task; 25: it is sent with no
			// answer, and the task completes once it is.
			case 24:
				((EventCallback) this.target).onComplete((NearbyClient) connectedClient, new ResultCallback((TaskCompletionSource) source));
				return;
			case 25:
				((NearbyOperation) this.target).run((NearbyClient) connectedClient);
				((TaskCompletionSource) source).setResult(null);
				return;
		}
	}
}
