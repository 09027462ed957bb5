/*
 * Base for API calls bound to Nearby.CONNECTIONS_API on the GoogleApiClient it is given.
 */
package app.nearby;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.nearby.Nearby;

public abstract class ConnectionsApiCall extends BaseImplementation.ApiMethodImpl {
    public ConnectionsApiCall(GoogleApiClient client) {
        super(Nearby.CONNECTIONS_API, client);
    }

    @Override
    public final void setResult(Object result) {
        // Casts the untyped result to Result and passes it to the typed overload; a non-Result
        // argument throws ClassCastException.
        this.setResult((Result) result);
    }
}
