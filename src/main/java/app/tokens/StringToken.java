/*
 * Wraps a non-null String as a value object: two tokens are equal when their strings are equal,
 * and the hash is the string's hash XORed with 1000003.
 */
package app.tokens;

import androidx.core.view.ThrowHelper;

import com.unity3d.player.UnityPlayerGameActivity;

public final class StringToken {
    public final String value;

    public StringToken(String str) {
        if (str != null) {
            this.value = str;
        } else {
            ThrowHelper.nullPointer(UnityPlayerGameActivity.a("2F312633693A3A6F205B233E"));
            // throw null keeps the constructor from finishing with the final field unset, so a
            // null string is never stored.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringToken)) {
            return false;
        }
        return value.equals(((StringToken) obj).value);
    }

    @Override
    public final int hashCode() {
        return (value.hashCode() ^ 1000003);
    }

    @Override
    public final String toString() {
        return new StringBuilder(UnityPlayerGameActivity.a("043E28392D3A272835402E3F227C72")).append(value)
                .append(UnityPlayerGameActivity.a("632D")).toString();
    }
}
