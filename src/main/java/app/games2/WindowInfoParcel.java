/*
 * Parcelable built from a GamesClientState or from a bundle and binder. It holds the state's
 * counters as a bundle together with the window token, and writes them as a header-framed object
 * with the bundle in field 1 and the binder in field 2.
 */
package app.games2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.games.bridge.GamesSafeParcelable;
import app.games.TypedCreator;
import parcelwriter.ParcelWriter;

public final class WindowInfoParcel extends GamesSafeParcelable {
    /**
     * This is the Creator the framework uses to read this type back from a parcel.
     */
    public static final Parcelable.Creator<WindowInfoParcel> CREATOR = new TypedCreator(4);
    public final Bundle extras;
    public final IBinder binder;

    /**
     * Counters are copied into a fresh bundle, so later changes to the state don't reach this
     * object. The binder is the same reference.
     */
    public WindowInfoParcel(GamesClientState gamesClientState) {
        Bundle bundle = gamesClientState.toBundle();
        this.extras = bundle;
        this.binder = gamesClientState.windowToken;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 1 is the bundle and field 2 the binder; readers depend on these ids.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.finishObjectHeader(header, parcel);
    }

    /**
     * Both arguments are kept by reference; no copy is made, unlike the constructor that takes a
     * state.
     */
    public WindowInfoParcel(Bundle bundle, IBinder binder) {
        this.extras = bundle;
        this.binder = binder;
    }
}
