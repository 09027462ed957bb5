/*
 * Read-only accessors for the six values that ItemDetails stores, compares, hashes, prints and
 * parcels.
 */
package app.model;

import android.net.Uri;
import android.os.Parcelable;

public interface ItemDetailsView extends com.google.android.gms.common.data.Freezable, Parcelable {
    String getKey();
    String getLabel();
    long getTimestamp();
    Uri getIconUri();
    Uri getHiResUri();
    Uri getBannerUri();
}
