/*
 * Base for start-advertising operations run on a GoogleApiClient. Both overrides are final, so no
 * subclass can change how a Status turns into the advertising result.
 */
package app.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * A legacy start-advertising call. Its result is a StartAdvertisingResult: a plain status, the
 * failure's or the answer of a request that names no endpoint, becomes StartAdvertisingResultImpl.
 */
public abstract class AdvertisingApiCall extends ConnectionsApiCall {
    public AdvertisingApiCall(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected final Result createFailedResult(Status status) {
        return new StartAdvertisingResultImpl(status);
    }

    @Override
    public final void setResult(Result result) {
        // Routing through createFailedResult means this delivery and the failure path build the
        // same StartAdvertisingResultImpl.
        super.setResult(result instanceof Status ? createFailedResult((Status) result) : result);
    }
}
