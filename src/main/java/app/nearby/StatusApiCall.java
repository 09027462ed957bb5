/*
 * Base for legacy API calls whose only result is a Status.
 */
package app.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A legacy call whose result is its status.
 */
public abstract class StatusApiCall extends ConnectionsApiCall {
    public StatusApiCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        // A Status is itself a Result, so on failure the status is returned as the result without
        // wrapping.
        return status;
    }
}
