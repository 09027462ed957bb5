/*
 * Stores six item values (key, label, timestamp and three Uris) as an immutable parcelable that
 * also implements ItemDetailsView. Equality, hashing and toString all go through the view getters.
 * The static contentEquals and describeFields accept any ItemDetailsView, so they work on other
 * implementations of the view too. writeToParcel stores the values as numbered entries 1 to 6
 * inside one object header.
 */
package app.model;

import creator.CreatorAdapter;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.emoji2.text.p_2;

import app.games.bridge.GamesSafeParcelable;

import com.google.android.gms.common.internal.i0_2;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;

import parcelwriter.ParcelWriter;

public final class ItemDetails extends GamesSafeParcelable implements ItemDetailsView {
    public static final Parcelable.Creator<ItemDetails> CREATOR = new CreatorAdapter(25);
    public final String key;
    public final String label;
    public final long timestamp;
    public final Uri iconUri;
    public final Uri hiResUri;
    public final Uri bannerUri;

    /**
     * Copies the value returned by each of the view's six getters into this object's final fields,
     * so any ItemDetailsView can be turned into this parcelable form.
     */
    public ItemDetails(ItemDetailsView itemDetailsView) {
        this.key = itemDetailsView.getKey();
        this.label = itemDetailsView.getLabel();
        this.timestamp = itemDetailsView.getTimestamp();
        this.iconUri = itemDetailsView.getIconUri();
        this.hiResUri = itemDetailsView.getHiResUri();
        this.bannerUri = itemDetailsView.getBannerUri();
    }

    public ItemDetails(String key, String label, long timestamp, Uri iconUri, Uri hiResUri, Uri bannerUri) {
        this.key = key;
        this.label = label;
        this.timestamp = timestamp;
        this.iconUri = iconUri;
        this.hiResUri = hiResUri;
        this.bannerUri = bannerUri;
    }

    /**
     * Returns false for null or a non-view before the identity check. Otherwise it compares key,
     * label, timestamp, icon, hi-res and banner in that order, and stops at the first mismatch.
     */
    public static boolean contentEquals(ItemDetailsView itemDetailsView, Object obj) {
        if (!(obj instanceof ItemDetailsView)) {
            return false;
        }
        if (itemDetailsView == obj) {
            return true;
        }
        ItemDetailsView other = (ItemDetailsView) obj;
        return i0_2.m(other.getKey(), itemDetailsView.getKey()) && i0_2.m(other.getLabel(), itemDetailsView.getLabel()) && i0_2.m(other.getTimestamp(), itemDetailsView.getTimestamp()) && i0_2.m(other.getIconUri(), itemDetailsView.getIconUri()) && i0_2.m(other.getHiResUri(), itemDetailsView.getHiResUri()) && i0_2.m(other.getBannerUri(), itemDetailsView.getBannerUri());
    }

    /**
     * Hands each getter value to the helper with a label produced by UnityPlayerGameActivity.a, in
     * the same six-field order as contentEquals, then returns the helper's string.
     */
    public static String describeFields(ItemDetailsView itemDetailsView) {
        p_2 helper = new p_2(itemDetailsView);
        helper.f(itemDetailsView.getKey(), UnityPlayerGameActivity.a("063126330037"));
        helper.f(itemDetailsView.getLabel(), UnityPlayerGameActivity.a("063126330732242A"));
        helper.f(Long.valueOf(itemDetailsView.getTimestamp()), UnityPlayerGameActivity.a("00333F3F3F3A3D361A4722373435312626043A2523275D"));
        helper.f(itemDetailsView.getIconUri(), UnityPlayerGameActivity.a("06312633003026211B5C26"));
        helper.f(itemDetailsView.getHiResUri(), UnityPlayerGameActivity.a("06312633013A1B2A3D7B3D3B"));
        helper.f(itemDetailsView.getBannerUri(), UnityPlayerGameActivity.a("063126330F36283B3B5C2A36123339"));
        return helper.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return contentEquals(this, obj);
    }

    /**
     * Every field is final, so the object itself serves as its frozen form.
     */
    @Override
    public final Object freeze() {
        return this;
    }

    @Override
    public final int hashCode() {
        // Built from the same six getters as contentEquals, so equal ItemDetails instances get
        // equal hashes. The timestamp is boxed so it fits the Object array.
        return Arrays.hashCode(new Object[]{getKey(), getLabel(), Long.valueOf(getTimestamp()), getIconUri(), getHiResUri(), getBannerUri()});
    }

    @Override
    public final String toString() {
        return describeFields(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.label);
        // The timestamp has no helper, so a header for field 3 declaring 8 bytes is written first,
        // then the raw long.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        // The caller's flags are passed on to each Uri's own parcel write.
        ParcelWriter.writeParcelable(parcel, 4, this.iconUri, flags);
        ParcelWriter.writeParcelable(parcel, 5, this.hiResUri, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.bannerUri, flags);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Uri getIconUri() {
        return this.iconUri;
    }

    @Override
    public final Uri getHiResUri() {
        return this.hiResUri;
    }

    @Override
    public final Uri getBannerUri() {
        return this.bannerUri;
    }
}
