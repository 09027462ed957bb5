/*
 * Operation whose execute passes zzj.zza(0) straight to its result holder and does no other work.
 */
package app.games.bridge;

import com.google.android.gms.games.zzj;

public final class SignOutOperation extends BaseOperation {
    public SignOutOperation(SignOutResultHolder signOutResultHolder) {
        super(signOutResultHolder);
    }

    @Override // app.games.bridge.BaseOperation
    public final void execute() {
        this.resultHolder.setResult(zzj.zza(0));
    }
}
