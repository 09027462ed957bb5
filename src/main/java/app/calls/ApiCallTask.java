package app.calls;

import android.os.RemoteException;

import app.nearby.EventCallback;
import app.nearby.NearbyClient;
import app.nearby.NearbyOperation;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One merged call object: kind (21 to 25) selects its role, and target is the operation,
 * listener or request that the role runs. The client, where given, is the one that built it.
 */
public final class ApiCallTask implements RemoteCall {
	public final int kind;
	public final Object target;
	public final Object client;

	public ApiCallTask(int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.client = null;
	}

	public ApiCallTask(Object client, Object target, int kind) {
		this.kind = kind;
		this.target = target;
		this.client = client;
	}

	// 24: the operation answers through a status holder over the task; 25: it is sent with no
	// answer, and the task completes once it is.
	@Override
	public final void accept(Object nearbyClient, Object source) throws RemoteException {
		switch (this.kind) {
			case 24:
				((EventCallback) this.target).onComplete((NearbyClient) nearbyClient, new ResultCallback((TaskCompletionSource) source));
				return;
			case 25:
				((NearbyOperation) this.target).fetchRecall((NearbyClient) nearbyClient);
				((TaskCompletionSource) source).setResult(null);
				return;
		}
	}
}
