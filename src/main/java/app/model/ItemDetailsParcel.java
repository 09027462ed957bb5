package app.model;

import android.os.Parcelable;

/**
 * Marker type joining Freezable with Parcelable. It declares no members of its own.
 */
public interface ItemDetailsParcel extends com.google.android.gms.common.data.Freezable, Parcelable {
}
