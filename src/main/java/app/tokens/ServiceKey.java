/*
 * Wraps a non-null p5 value as a value-style key. equals requires the wrapped values to be equal,
 * and hashCode and toString also fold in ServiceProxy.INSTANCE.
 */
package app.tokens;

import androidx.core.view.ThrowHelper;

import com.google.android.gms.internal.play_billing.p5;
import com.unity3d.player.UnityPlayerGameActivity;

public final class ServiceKey {

    public final Object value;

    public ServiceKey(p5 value) {
        if (value != null) {
            this.value = value;
        } else {
            ThrowHelper.nullPointer(UnityPlayerGameActivity.a("0F25273A6923283622412E36"));
            // throw null ends the null branch, so every constructor run that finishes has the
            // final field assigned. If nullPointer returns, this line itself throws a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ServiceKey) {
            ServiceKey serviceKey = (ServiceKey) obj;
            if (value.equals(serviceKey.value) && ServiceProxy.INSTANCE.equals(ServiceProxy.INSTANCE)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The int product 1000003*1000003 wraps around. It is XORed with the value's hash,
        // multiplied by 1000003 again and XORed with ServiceProxy.INSTANCE's hash, so equal values
        // give equal hashes.
        return (((1000003 * 1000003 ^ value.hashCode()) * 1000003) ^ ServiceProxy.INSTANCE.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder(UnityPlayerGameActivity.a("04262E383D282A202A4B723C322D3C677639323023214F2B6F"))
                .append(value).append(UnityPlayerGameActivity.a("6D703B24203C3B263A5772")).append(ServiceProxy.INSTANCE)
                .append(UnityPlayerGameActivity.a("3C")).toString();
    }

}
