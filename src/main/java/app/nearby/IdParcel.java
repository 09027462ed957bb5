/*
 * AbstractSafeParcelable wrapper for one immutable int. writeToParcel writes the int as field 1
 * inside an object header, and equals, hashCode and toString depend only on that value. CREATOR
 * comes from ParcelCreatorFactory2 with argument 18.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayerGameActivity;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class IdParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IdParcel> CREATOR = new ParcelCreatorFactory2(18);
    public final int value;

    public IdParcel(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut. instanceof also makes a null argument return false.
        if(!(other instanceof IdParcel)){
            return false;
        }

       return this.value == ((IdParcel)other).value;

    }

    @Override
    public final int hashCode() {
       Object[] args = new Object[1];
        // The int is boxed, so Arrays.hashCode returns 31 + value; for example, value 5 hashes to
        // 36.
        args[0] = this.value;
       return Arrays.hashCode(args);
    }

    @Override
    public final String toString() {
       StringBuilder builder = new StringBuilder(UnityPlayerGameActivity.a("11222E252C3D2A2A0F4D3B3B282F0B2A353D3A262173"));
       builder.append(this.value);
       builder.append(']');
       return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        int current = this.value;
        // The header for field 1 declares size 4, which matches the single int written next.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(current);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
