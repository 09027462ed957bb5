/*
 * Adapts a sign-out result holder to SignOutCallbacks: success and failure both end in the same
 * onSignOutComplete call, and the Status itself is never passed on to the listener, so the
 * listener only learns that sign-out finished.
 */
package app.games.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;

public final class SignOutResultHolder implements BaseImplementation.ResultHolder {
    public final SignOutCallbacks listener;

    public SignOutResultHolder(SignOutCallbacks listener) {
        this.listener = listener;
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setFailedResult(Status status) {
        this.listener.onSignOutComplete();
    }

    @Override // com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder
    public final void setResult(Object result) {
        Status status = (Status) result;
        this.listener.onSignOutComplete();
    }
}
