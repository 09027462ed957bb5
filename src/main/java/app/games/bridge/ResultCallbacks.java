package app.games.bridge;

import android.os.Parcel;

import app.games2.ParcelHelper;
import app.games2.RemoteStub;

import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * The callback binder the games service answers on. Each code calls one method, which does nothing
 * here; subclasses override the ones they wait for.
 * Code 2: onServerAuthCode(Status, auth code, granted scope names).
 */
public abstract class ResultCallbacks extends RemoteStub {
    public static final String DESCRIPTOR = "app.games.bridge.IGamesCallbacks";

    public ResultCallbacks() {
        super(DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 2:
                Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                String authCode = data.readString();
                List granted = data.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(data);
                onServerAuthCode(status, authCode, granted);
                return true;
            default:
                return false;
        }
    }

    public void onServerAuthCode(Status status, String authCode, List grantedScopes) {
    }
}
