/*
 * Base of discovery's binder stubs. handleTransaction reads each of the three event codes as its
 * own parcel type and passes the event to one abstract method, which subclasses implement to
 * deliver it.
 */
package app.nearby;

import android.os.Parcel;

import app.games2.ParcelHelper;

/**
 * Receives discovery's endpoint events: found, lost and updated.
 */
public abstract class ListenerStubBase extends BinderStub implements DiscoveryCallbackInterface {
    public ListenerStubBase() {
        // The descriptor is the interface's class name, so renaming or moving that interface
        // changes it.
        super(DiscoveryCallbackInterface.class.getName());
    }

    public abstract void onEndpointAdded(BluetoothEndpoint bluetoothEndpoint);

    public abstract void onEndpointRemoved(EndpointLostParcel removedEvent);

    public abstract void onEndpointUpdated(ConnectionOptionsParcel connectionOptionsParcel);

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each case reads its parcel, checks the parcel, and only then calls the subclass, so a
        // subclass method sees only events that passed the check.
        switch (code) {
            case NearbyClient.ON_ENDPOINT_FOUND: {
                BluetoothEndpoint found = (BluetoothEndpoint) ParcelHelper.readTypedObject(data, BluetoothEndpoint.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onEndpointAdded(found);
                return true;
            }
            case NearbyClient.ON_ENDPOINT_LOST: {
                EndpointLostParcel lost = (EndpointLostParcel) ParcelHelper.readTypedObject(data, EndpointLostParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onEndpointRemoved(lost);
                return true;
            }
            case NearbyClient.ON_ENDPOINT_UPDATED: {
                ConnectionOptionsParcel updated = (ConnectionOptionsParcel) ParcelHelper.readTypedObject(data, ConnectionOptionsParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onEndpointUpdated(updated);
                return true;
            }
            // Any code other than the three event codes returns false with nothing read.
            default:
                return false;
        }
    }
}
