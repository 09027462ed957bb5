// Stand-in for the services client platform's legacy calls: ResultHolder and ApiMethodImpl.
// A ResultHolder receives a call's result; an ApiMethodImpl is a call that GoogleApiClient.execute runs on its Api's
// connected client and that hands its result to the callback set on it.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class BaseImplementation {
	public interface ResultHolder<R> {
		void setResult(R result);

		void setFailedResult(Status status);
	}

	public abstract static class ApiMethodImpl<R extends Result, A extends Api.AnyClient> extends PendingResult<R> implements ResultHolder<R> {
		public final Api<?> api;
		private R result;
		private ResultCallback<? super R> callback;

		protected ApiMethodImpl(Api<?> api, GoogleApiClient client) {
			this.api = api;
		}

		protected abstract void doExecute(A client) throws RemoteException;

		protected abstract R createFailedResult(Status status);

		public final void run(A client) throws RemoteException {
			doExecute(client);
		}

		// The callback gets the result now, or once it is set.
		@Override
		public void setResult(R result) {
			ResultCallback<? super R> callback;
			synchronized (this) {
				this.result = result;
				callback = this.callback;
			}
			if (callback != null) {
				callback.onResult(result);
			}
		}

		@Override
		public final void setFailedResult(Status status) {
			setResult(createFailedResult(status));
		}

		@Override
		public final void setResultCallback(ResultCallback<? super R> callback) {
			R result;
			synchronized (this) {
				this.callback = callback;
				result = this.result;
			}
			if (result != null) {
				callback.onResult(result);
			}
		}
	}
}
