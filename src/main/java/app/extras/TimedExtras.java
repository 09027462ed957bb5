/*
 * A safe-parcelable record of a time, a name and a bundle. writeToParcel lays them out as numbered
 * fields inside one object header, which is closed at the end.
 */
package app.extras;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.games.TypedCreator;
import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A time, a name and a bundle, written as fields 1 (long), 2 and 3 and read back by TypedCreator
 * kind 2. The constructor takes the bundle before the name.
 */
public final class TimedExtras extends AbstractSafeParcelable {
	public static final Parcelable.Creator<TimedExtras> CREATOR = new TypedCreator(2);
	public final long time;
	public final String name;
	public final Bundle extras;

	public TimedExtras(long time, Bundle extras, String name) {
		this.time = time;
		this.extras = extras;
		this.name = name;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(20293, parcel);
		// Field 1 is written by hand as a header that declares 8 bytes, followed by the raw long,
		// so the size and the write must match.
		ParcelWriter.writeHeader(parcel, 1, 8);
		parcel.writeLong(time);
		ParcelWriter.writeString(parcel, 2, name);
		ParcelWriter.writeBundle(parcel, 3, extras);
		// Closes the header opened at start; every field write must come between the two calls.
		ParcelWriter.finishObjectHeader(start, parcel);
	}
}
