package app.model;

import android.os.Parcelable;

/**
 * Marker type joining f_2 with Parcelable. It declares no members of its own.
 */
public interface ItemDetailsParcel extends com.google.android.gms.common.data.f_2, Parcelable {
}
