/*
 * Maps any input, cast to zzi, to a one-element immutable list holding the same fixed Scope;
 * nothing in the argument is read.
 */
package app.games2;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.zzi;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.List;

public final class SnapshotImpliedScopes extends ImpliedScopesBase {

    @Override
    public final List getImpliedScopes(Object obj) {

        zzi zziObj = (zzi) obj;
        Object[] scopes = new Object[]{new Scope(UnityPlayerGameActivity.a("29243F263A6966603959387C202E3F2C3A2C3239263D002C3D2A6E313E22217C2E2E234B3C"))};
        CheckUtils.checkNonNullElements(1, scopes);
        return ImmutableList.fromArray(1, scopes);
    }
}
