/*
 * Wraps one string token as an immutable parcelable value whose equality and hash depend only on
 * that token, and writes it to a Parcel as field 1.
 */
package app.model;

import creator.CreatorAdapter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.i0_2;

import java.util.Arrays;

import app.games.bridge.GamesSafeParcelable;

import parcelwriter.ParcelWriter;

public final class AuthToken extends GamesSafeParcelable {
    public static final Parcelable.Creator<AuthToken> CREATOR = new CreatorAdapter(27);
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        // Rejects null and any other type before the identity shortcut.
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return i0_2.m(this.token, ((AuthToken) obj).token);
    }

    @Override
    public final int hashCode() {
        // A one-element array is hashed, so a null token gives 31 rather than throwing.
        return Arrays.hashCode(new Object[]{this.token});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader once every field is written.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.token);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }
}
