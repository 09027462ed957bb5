package safeparcel;

/**
 * Base of the parcelables written in the safe-parcel format (parcelwriter.ParcelWriter):
 * describeContents is 0.
 */
public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
