/*
 * Carries a start time, name, int flags, component and tag as a field-numbered parcel object.
 * TypedCreator kind 0 reads back fields 1 to 5 in this same numbering and passes them to the
 * constructor in the same order.
 */
package app.games;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceRecord extends AbstractSafeParcelable {

	public final long startTime;

	public final String name;

	public final int flags;

	public final ComponentName component;

	public final String tag;

	public static final Parcelable.Creator<ServiceRecord> CREATOR = new TypedCreator(0);


	public ServiceRecord(long startTime, String name, int flags, ComponentName component, String tag) {
		this.startTime = startTime;
		this.name = name;
		this.flags = flags;
		this.component = component;
		this.tag = tag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		int start = ParcelWriter.beginObjectHeader(20293, parcel);
		// Primitive fields are written by hand: a header with the field number and payload size,
		// then the raw value. The long here takes 8 bytes, and the int at field 3 takes 4.
		ParcelWriter.writeHeader(parcel, 1, 8);
		parcel.writeLong(startTime);
		ParcelWriter.writeString(parcel, 2, name);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(flags);
		ParcelWriter.writeParcelable(parcel, 4, component, i);
		ParcelWriter.writeString(parcel, 5, tag);
		ParcelWriter.finishObjectHeader(start, parcel);
	}
}
