/*
 * Static helpers for the binder calls: they write and read nullable parcelables behind a presence
 * int, and they reject a parcel that still holds unread bytes. A read must use the creator that
 * matches the writer, so the 0/1 int and the object's fields line up.
 */
package app.games2;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The binder calls' typed-object codec: an int 0 for null, or 1 followed by the object's own
 * writeToParcel.
 */
public final class ParcelHelper {
    /** Read before a call writes its parcel; it carries nothing. */
    public static int marker;
    /** Read before a reply is written; it carries nothing. */
    public static ClassLoader classLoader;

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        // The creator must read exactly what writeToParcel wrote, or later reads from the same
        // parcel start at the wrong position.
        return creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Throws when the parcel holds more than the call read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        // A fully read parcel passes; for example, 4 leftover bytes throw with the message ending
        // in "unread size: 4".
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
