/*
 * Wraps a single Intent so it can be sent as a safe parcelable. writeToParcel stores it as field 1
 * inside an object header, and reading goes through the shared TypedCreator with index 8.
 * Equality, hash code and text form all follow the wrapped Intent, which may be null.
 */
package app.games2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayerGameActivity;

import app.games.TypedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

public final class IntentParcelable extends AbstractSafeParcelable {
    /**
     * Creator index 8; NameParcelable uses 7 and WindowInfoParcel uses 4.
     */
    public static final Parcelable.Creator<IntentParcelable> CREATOR = new TypedCreator(8);
    public final Intent intent;

    public IntentParcelable(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntentParcelable)) {
            return false;
        }
        // For two distinct wrappers the answer comes wholly from i0_2.m applied to both intents.
        return com.google.android.gms.common.internal.i0_2.m(this.intent, ((IntentParcelable) other).intent);
    }

    @Override
    public final int hashCode() {
        Intent intent = this.intent;
        if (intent != null) {
            return intent.hashCode();
        }
        // A null intent hashes to 0, where NameParcelable gives 31 for a null value.
        return 0;
    }

    @Override
    public final String toString() {
        androidx.emoji2.text.p_2 helper = new androidx.emoji2.text.p_2(this);
        String label = UnityPlayerGameActivity.a("3335382325270D2E3A4F");
        helper.f(this.intent, label);
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be passed to finishObjectHeader after the last field,
        // so any new field goes between the two calls.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
