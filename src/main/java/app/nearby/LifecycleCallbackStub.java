/*
 * Binder stub passed to the service with each advertising or connection request. Each incoming
 * lifecycle code is read as its own event parcel, paired with a kind number, and handed through
 * holder to the listener as an EndpointEventNotifier.
 */
package app.nearby;

import android.os.Parcel;

import app.games2.ParcelHelper;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Receives a connection's lifecycle events and hands each to the listener in holder (a
 * LifecycleCallbackWrapper) on its looper.
 */
public final class LifecycleCallbackStub extends BinderStub implements ConnectionCallbackInterface {
    public final ListenerHolder holder;

    public LifecycleCallbackStub(ListenerHolder holder) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1524233E3A3D1F203C3A4B213735"));
        this.holder = holder;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        Object event;
        int kind;
        // Each code has its own parcel type, so the code must choose the CREATOR; reading with the
        // wrong one would misread the data.
        switch (code) {
            case NearbyClient.ON_CONNECTION_INITIATED:
                event = ParcelHelper.readTypedObject(data, ExtendedConnectionParams.CREATOR);
                kind = 0;
                break;
            case NearbyClient.ON_CONNECTION_RESULT:
                event = ParcelHelper.readTypedObject(data, EndpointStatusParcel.CREATOR);
                kind = 2;
                break;
            case NearbyClient.ON_DISCONNECTED:
                event = ParcelHelper.readTypedObject(data, StringParcelRequest.CREATOR);
                kind = 7;
                break;
            case NearbyClient.ON_BANDWIDTH_CHANGED:
                event = ParcelHelper.readTypedObject(data, ConnectionParcel.CREATOR);
                kind = 8;
                break;
            // Unknown codes return false before anything is read or any listener is notified.
            default:
                return false;
        }
        // This runs for every handled code, after the event is read and before the listener is
        // notified.
        ParcelHelper.enforceNoDataAvail(data);
        // Each event gets a new notifier, and holder delivers it to the listener on the listener's
        // own looper rather than on this thread.
        this.holder.notifyListener(new EndpointEventNotifier(event, kind));
        return true;
    }
}
