// Stand-in for the services client platform's TaskUtil: completes a task from a service's Status and value.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskUtil {
	public static <R> void trySetResultOrApiException(Status status, R result, TaskCompletionSource<R> source) {
		if (status.isSuccess()) {
			source.trySetResult(result);
		} else {
			// Always a plain ApiException; the library gives a ResolvableApiException when the
			// status carries a resolution.
			source.trySetException(new ApiException(status));
		}
	}
}
