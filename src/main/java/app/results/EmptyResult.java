/*
 * Field-less safe parcel whose CREATOR is TypedCreator kind 1.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;

import app.games.TypedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * A result with no fields: it writes nothing, and TypedCreator kind 1 reads nothing back.
 */
public final class EmptyResult extends AbstractSafeParcelable {
	public static final Parcelable.Creator<EmptyResult> CREATOR = new TypedCreator(1);

	/**
	 * Not even an object header is written, so the reader gets an empty parcel.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
	}
}
