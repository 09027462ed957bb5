// Stand-in for the services client platform's PendingResult: a legacy call's result, handed to a callback.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
	public abstract void setResultCallback(ResultCallback<? super R> callback);
}
