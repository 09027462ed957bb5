/*
 * Parcelable record of an endpoint's display name, an optional tag and a version code. A null
 * display name is replaced by a fixed default when the object is built, so displayName is never
 * null, while tag may be. equals and hashCode use only displayName and tag, so instances that
 * differ only in versionCode are equal. EMPTY is a shared instance with version 1, the default
 * name and no tag.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class EndpointInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointInfo> CREATOR = new ParcelCreatorFactory2(16);
    public static final EndpointInfo EMPTY = new EndpointInfo(1, com.unity3d.player.UnityPlayerGameActivity.a(""), null);
    public final String displayName;
    public final String tag;
    public final int versionCode;

    public EndpointInfo(int versionCode, String displayName, String tag) {
        this.versionCode = Integer.valueOf(versionCode);
        // The null check makes displayName safe to use in equals, hashCode and toString.
        if (displayName == null) {
            displayName = com.unity3d.player.UnityPlayerGameActivity.a("");
        }
        this.displayName = displayName;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EndpointInfo) {
            EndpointInfo endpointInfo = (EndpointInfo) obj;
            if (com.google.android.gms.common.internal.i0_2.m(this.displayName, endpointInfo.displayName) && com.google.android.gms.common.internal.i0_2.m(this.tag, endpointInfo.tag)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.displayName, this.tag});
    }

    /**
     * Shows the name and the tag between fixed labels; versionCode is left out.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder(com.unity3d.player.UnityPlayerGameActivity.a("0F352A242B2A0D2A38472C373C29312532253674"));
        sb.append(this.displayName);
        sb.append(com.unity3d.player.UnityPlayerGameActivity.a("6D70293A3C363D20215A27132325222E253A6E"));
        sb.append(this.tag);
        sb.append(com.unity3d.player.UnityPlayerGameActivity.a("3C"));
        return sb.toString();
    }

    /**
     * Writes the name as field 3, the tag as field 6 and the version as field 1000, inside one
     * object header.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        parcelwriter.ParcelWriter.writeString(parcel, 3, this.displayName);
        parcelwriter.ParcelWriter.writeString(parcel, 6, this.tag);
        parcelwriter.ParcelWriter.writeHeader(parcel, 1000, 4);
        parcel.writeInt(this.versionCode);
        parcelwriter.ParcelWriter.finishObjectHeader(start, parcel);
    }
}
