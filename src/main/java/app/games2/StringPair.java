/*
 * Immutable pair of strings that Android can write into a Parcel. equals compares both fields
 * through i0_2.m, and hashCode combines both with Arrays.hashCode, which accepts null fields.
 * toString lists each field under a fixed label.
 */
package app.games2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayerGameActivity;

import app.games.TypedCreator;

import java.util.Arrays;

public final class StringPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it has to read
     * fields 1 and 2 as writeToParcel writes them.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new TypedCreator(5);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;
        // The class is final, so this instanceof check admits only StringPair itself.
        if (!(obj instanceof StringPair)) return false;
        StringPair other = (StringPair) obj;
        return com.google.android.gms.common.internal.i0_2.m(this.first, other.first) &&
                com.google.android.gms.common.internal.i0_2.m(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final String toString() {

        androidx.emoji2.text.p_2 moduleDependencies = new androidx.emoji2.text.p_2(this);
        moduleDependencies.f(this.first, UnityPlayerGameActivity.a("323539202C21083A3A460C3D2324"));
        moduleDependencies.f(this.second, UnityPlayerGameActivity.a("32353825203C27062A"));
        return moduleDependencies.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        // The start position is closed after both fields are written. Fields go under ids 1
        // and 2; keep those ids stable for readers.
        int i = parcelwriter.ParcelWriter.beginObjectHeader(20293, out);
        String first = this.first;
        parcelwriter.ParcelWriter.writeString(out, 1, first);
        String second = this.second;
        parcelwriter.ParcelWriter.writeString(out, 2, second);
        parcelwriter.ParcelWriter.finishObjectHeader(i, out);
    }
}
