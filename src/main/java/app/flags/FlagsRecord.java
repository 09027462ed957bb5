/*
 * Writes three booleans and two boolean arrays as numbered safe-parcel fields inside one object
 * header.
 */
package app.flags;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.TypedCreator;
import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Three flags and two flag arrays, written as fields 1 to 5 and read back by TypedCreator kind 3.
 */
public final class FlagsRecord extends AbstractSafeParcelable {
	public static final Parcelable.Creator<FlagsRecord> CREATOR = new TypedCreator(3);
	public final boolean first;
	public final boolean second;
	public final boolean third;
	public final boolean[] firstArray;
	public final boolean[] secondArray;

	public FlagsRecord(boolean first, boolean second, boolean third, boolean[] firstArray, boolean[] secondArray) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.firstArray = firstArray;
		this.secondArray = secondArray;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(20293, parcel);
		// Each boolean goes out as a header that declares 4 bytes, followed by an int of 1 or 0.
		// With first=true this is header(1, 4), then 1.
		ParcelWriter.writeHeader(parcel, 1, 4);
		parcel.writeInt(first ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 2, 4);
		parcel.writeInt(second ? 1 : 0);
		ParcelWriter.writeHeader(parcel, 3, 4);
		parcel.writeInt(third ? 1 : 0);
		// The arrays go through the writer's array helper under field numbers 4 and 5, after the
		// three scalar fields.
		ParcelWriter.writeBooleanArray(parcel, 4, firstArray);
		ParcelWriter.writeBooleanArray(parcel, 5, secondArray);
		// Closes the header begun at start; all five fields must be written before this.
		ParcelWriter.finishObjectHeader(start, parcel);
	}
}
