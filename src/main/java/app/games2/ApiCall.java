package app.games2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;

/**
 * A request that can be sent through a GoogleApi and returns its Task.
 */
public interface ApiCall {

    /* Runs this call against the given API. */
    Task call(GoogleApi googleApi);

}
