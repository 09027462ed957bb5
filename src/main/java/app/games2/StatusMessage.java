/*
 * Pairs a Status with a message string, with equality, hash and text all built from both fields
 * together.
 */
package app.games2;

import androidx.emoji2.text.p_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;

public final class StatusMessage {
    public final Status status;
    public final String message;

    public StatusMessage(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        // Null and other types are unequal; otherwise both status and message must pass i0_2.m.
        if (!(p instanceof StatusMessage)) {
            return false;
        }
        StatusMessage v = (StatusMessage) p;
        if (i0_2.m(status, v.status)) {
            if (i0_2.m(message, v.message)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode accepts null fields, so an instance with a null message still hashes.
        return Arrays.hashCode(new Object[]{status, message});
    }

    public final String toString() {
        // Each field is added, with its own label string, to a p_2 built from this object, and
        // that p_2's text is returned.
        p_2 p = new p_2(this);
        p.f(status, UnityPlayerGameActivity.a("32242A223C20"));
        p.f(message, UnityPlayerGameActivity.a("263126331B26271B21452A3C"));
        return p.toString();
    }
}
