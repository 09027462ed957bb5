/*
 * Wraps one String as a safe parcelable, written as field 1 with writeString and read back through
 * TypedCreator index 7. Equality and the text form follow the wrapped value.
 */
package app.games2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;

import app.games.TypedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

public final class NameParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameParcelable> CREATOR = new TypedCreator(7);
    public final String value;

    public NameParcelable(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameParcelable)) {
            return false;
        }
        // Distinct wrappers are equal exactly when i0_2.m on their two values returns true.
        return com.google.android.gms.common.internal.i0_2.m(this.value, ((NameParcelable) other).value);
    }

    @Override
    public final int hashCode() {
        Object[] values = {this.value};
        // Arrays.hashCode over one element gives 31 plus the value's hash, so "a" (hash 97) gives
        // 128 and null gives 31.
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        androidx.emoji2.text.p_2 helper = new androidx.emoji2.text.p_2(this);
        String label = UnityPlayerGameActivity.a("263126331B26271B21452A3C");
        helper.f(this.value, label);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields written between begin and finish form the object; the position returned here is
        // what finishObjectHeader closes.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.value);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
