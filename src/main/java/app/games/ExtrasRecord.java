/*
 * Holds a name, a PersistableBundle and two optional Boolean flags, and writes them as one
 * field-numbered parcel object. The name goes out as field 1, the bundle as field 2, and the flags
 * as fields 3 and 4; CreatorAdapter(29) serves as its creator.
 */
package app.games;

import creator.CreatorAdapter;
import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

public final class ExtrasRecord extends AbstractSafeParcelable {

    public final String name;

    public final PersistableBundle extras;

    public final Boolean enabledFlag;

    public final Boolean visibleFlag;

    public static final Parcelable.Creator<ExtrasRecord> CREATOR = new CreatorAdapter(29);


    public ExtrasRecord(String str, PersistableBundle persistableBundle, Boolean bool, Boolean bool2) {
        this.name = str;
        this.extras = persistableBundle;
        this.enabledFlag = bool;
        this.visibleFlag = bool2;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeParcelable(parcel, 2, extras, i);

        // Optional flags are only written when set
        Boolean bool = this.enabledFlag;
        if (bool != null) {
            // A set flag gets a header for field 3 with a 4-byte payload, followed by 1 for true
            // or 0 for false. A null flag writes no field at all, so a reader finds it absent
            // rather than false.
            ParcelWriter.writeHeader(parcel, 3, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.visibleFlag;
        if (bool2 != null) {
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        ParcelWriter.finishObjectHeader(start, parcel);
    }

}
