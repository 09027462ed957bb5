package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import j1.b_2;

public final class EmptyParcel extends e1.a_2 {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new NearbyParcelCreator(21);

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The class has no fields, so every instance equals every other and all hash to 0.
        return this == obj || (obj instanceof EmptyParcel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes only the opening and closing calls, with no fields between them.
        b_2.G0(b_2.y0(20293, parcel), parcel);
    }
}
