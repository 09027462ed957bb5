/*
 * Each constructor hands RemoteStub a descriptor string and fixes resultType and target.
 * onTransact switches first on resultType and then on the transaction code, returning true for a
 * code it handles and false otherwise. The two task kinds read typed objects from the incoming
 * parcel, check that nothing is left, then complete their TaskCompletionSource; the query kind
 * writes to the reply parcel instead.
 */
package app.games2;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.RecallAccess;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * A binder callback whose behaviour is picked by resultType: 0 completes the RecallClientImpl
 * task, 1 the RecallAccessClient task, and 2 answers a query with the stored WindowInfoParcel.
 */
public final class ResultStub extends RemoteStub {
    public final int resultType;
    /**
     * Holds either a TaskCompletionSource or a WindowInfoParcel. The casts in onTransact follow
     * resultType, and each constructor sets the two together so they match.
     */
    public final Object target;

    public ResultStub(RecallAccessClient recallAccessClient, TaskCompletionSource taskCompletionSource) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C242E3E25332A276706094F223734023F25382C303D0C2F42233026223B38"));
        this.resultType = 1;
        this.target = taskCompletionSource;
    }

    public ResultStub(WindowInfoParcel windowInfo) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C0E063126333A1025262B403B"));
        this.resultType = 2;
        this.target = windowInfo;
    }

    public ResultStub(RecallClientImpl recallClientImpl, TaskCompletionSource taskCompletionSource) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C3524332A3A257D001D2B4D2E3E2B0231273A2B322A243D"));
        this.resultType = 0;
        this.target = taskCompletionSource;
    }

    @Override // app.games2.RemoteStub
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (this.resultType) {
            case 0:
                // For the recall client, code 2 brings a StringPair. It is passed to
                // RecallAccess.zza, and what that returns becomes the task result.
                if (i == 2) {
                    StringPair stringPair = (StringPair) ParcelHelper.readTypedObject(parcel, StringPair.CREATOR);
                    // enforceNoDataAvail runs after the last read and before the task is
                    // completed.
                    ParcelHelper.enforceNoDataAvail(parcel);
                    ((TaskCompletionSource) this.target).setResult(RecallAccess.zza(stringPair));
                    return true;
                }
                // Code 3 brings a Status, which is wrapped in an ApiException; any other code is
                // not handled and returns false.
                if (i != 3) {
                    return false;
                }
                // setResult and setException throw IllegalStateException if the source is already
                // complete, so a second code 2 or 3 on the same stub fails.
                Status status2 = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                ((TaskCompletionSource) this.target).setException(new ApiException(status2));
                return true;
            case 1:
                // The write callback answers only code 2, which carries a Status and then a
                // NameParcelable, read in that order.
                if (i != 2) {
                    return false;
                }
                Status status3 = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                NameParcelable nameParcelable = (NameParcelable) ParcelHelper.readTypedObject(parcel, NameParcelable.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // A null NameParcelable marks failure, and the Status becomes the ApiException;
                // otherwise the NameParcelable is the result.
                if (nameParcelable == null) {
                    taskCompletionSource.setException(new ApiException(status3));
                } else {
                    taskCompletionSource.setResult(nameParcelable);
                }
                return true;
            default:
                // Code 1001 is a query. The reply is a no-exception header, then marker 1 for a
                // non-null object, then the WindowInfoParcel written with
                // PARCELABLE_WRITE_RETURN_VALUE.
                if (i != 1001) {
                    return false;
                }
                // This branch serves resultType 2, and also any other value, because it is the
                // default case.
                WindowInfoParcel windowInfo = (WindowInfoParcel) this.target;
                parcel2.writeNoException();
                int helperState = ParcelHelper.marker;
                parcel2.writeInt(1);
                windowInfo.writeToParcel(parcel2, 1);
                return true;
        }
    }
}
