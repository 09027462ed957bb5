/*
 * One operation that starts a request on a GoogleApi and returns its Task.
 */
package app.games2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

public interface RemoteOperation {

    Task call(GoogleApi googleApi);
}
