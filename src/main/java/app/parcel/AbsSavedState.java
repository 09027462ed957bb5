package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.view.ThrowHelper;
import androidx.fragment.app.SavedStateCreator;

import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Base class for saved states that correctly handle parcelable inheritance.
 */
public abstract class AbsSavedState implements Parcelable {

    /**
     * This {@link #superState} used when the parcel has no superClass state
     */
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();

    public static final Creator<AbsSavedState> CREATOR = new SavedStateCreator(1);

    public final Parcelable superState;

    /**
     * Leaves the {@link #superState} null
     */
    public AbsSavedState() {
        superState = null;
    }

    /**
     * Restores the {@link #superState} from the parcel
     */
    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // After a read from a parcel, superState is never null, because a missing value becomes
        // EMPTY_STATE.
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Keeps the given superclass state; null is rejected and {@link #EMPTY_STATE} is stored as null.
     */
    public AbsSavedState(Parcelable superState) {
        if (superState == null) {
            ThrowHelper.illegalArgument(UnityPlayerGameActivity.a("32253B333B003D2E3A4B6F3F3232246B382627692D2B0E21272B2D"));
            // Throwing null raises a NullPointerException, so a null superState never gets past
            // this point.
            throw null;
        }
        // EMPTY_STATE is kept as null, so writing it puts a null entry in the parcel, which reads
        // back as EMPTY_STATE.
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
