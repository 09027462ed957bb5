/*
 * An immutable value holding an int code and an IntentParcelable. Equality and hashing use both
 * fields, and it is written as a SafeParcelable object with the code as field 1 and the data as
 * field 2.
 */
package app.games2;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.TypedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;

public final class RecallAccessData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecallAccessData> CREATOR = new TypedCreator(6);
    public final int code;
    public final IntentParcelable data;

    public RecallAccessData(int i, IntentParcelable intentParcelable) {
        this.code = i;
        this.data = intentParcelable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallAccessData)) {
            return false;
        }
        RecallAccessData recallAccessData = (RecallAccessData) obj;
        // Two objects are equal when their codes match and i0_2.m accepts the two data values.
        return this.code == recallAccessData.code && com.google.android.gms.common.internal.i0_2.m(this.data, recallAccessData.data);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the boxed code and the data treats a null element as 0, so a null
        // data value still hashes.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), this.data});
    }

    @Override
    public final String toString() {
        androidx.emoji2.text.p_2 p_2Var = new androidx.emoji2.text.p_2(this);
        p_2Var.f(Integer.valueOf(this.code), UnityPlayerGameActivity.a("32392C38003D1D363E4B"));
        p_2Var.f(this.data, UnityPlayerGameActivity.a("31222E20203C3C3C1D5A2A22152423243A3C272020207C2A21322D24"));
        return p_2Var.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header is opened with 20293, and the position it returns goes to finishObjectHeader
        // after all the fields are written.
        int iBeginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        // Field 1 is the code: a header with id 1 and size 4 for the int that is written next.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        // Field 2 is the data, written with the caller's flags i passed through.
        ParcelWriter.writeParcelable(parcel, 2, this.data, i);
        ParcelWriter.finishObjectHeader(iBeginObjectHeader, parcel);
    }
}
