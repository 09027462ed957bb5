/*
 * Reads the empty saved state back from a parcel. The only accepted content is a null nested
 * parcelable, and every read returns the one shared EMPTY_STATE.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbsSavedState;

/**
 * Parcel creator. Kind 1 is AbsSavedState.CREATOR: a parcelled AbsSavedState is the empty state,
 * so its super state must read back null and the result is AbsSavedState.EMPTY_STATE.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * kind is ignored, so every instance behaves as kind 1.
     */
    public SavedStateCreator(int kind) {
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        // A non-null super state is something the empty state cannot hold, so the read fails
        // instead of dropping it.
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException();
        }
        return AbsSavedState.EMPTY_STATE;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        // Without a loader, the nested read runs with a null class loader.
        return createFromParcel(source, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AbsSavedState[size];
    }
}
