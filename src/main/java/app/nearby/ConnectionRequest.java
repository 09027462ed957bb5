/*
 * Parcelable request carrying three callback binders, an endpoint name, payload bytes, an int
 * version, connection options and a further info object. The binder constructor turns each raw
 * IBinder into a typed interface. It prefers a local object of the expected type and otherwise
 * wraps the binder in a proxy. writeToParcel reverses this with asBinder, so the binders go back
 * out under field ids 1, 2 and 5. Equality and hashing cover all eight fields, and the payload is
 * compared by content.
 */
package app.nearby;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.unity3d.player.UnityPlayerGameActivity;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

import java.util.Arrays;

public final class ConnectionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new MultiParcelCreator(17);
    /**
     * Field names don't match their types: statusCallback holds a PayloadCallbackInterface,
     * endpointCallback a ConnectionCallbackInterface and payloadCallback an EndpointCallback, so
     * change them by type, not by name.
     */
    public PayloadCallbackInterface statusCallback;
    public ConnectionCallbackInterface endpointCallback;
    public EndpointCallback payloadCallback;
    public String endpointName;
    public byte[] payload;
    /**
     * Only version is final; the other fields are public and can be reassigned after construction,
     * which also changes what equals and hashCode return.
     */
    public final int version;
    public com.google.android.gms.nearby.connection.zzk connectionInfo;
    public ConnectionOptions options;

    /**
     * The no-argument form leaves every reference field null and version 0, so writeToParcel then
     * passes null to each writeBinder call.
     */
    public ConnectionRequest() {
        this.version = 0;
    }

    public ConnectionRequest(IBinder endpointCallback, IBinder payloadCallback, String endpointName, byte[] payload, IBinder statusCallback, int version, ConnectionOptions options, com.google.android.gms.nearby.connection.zzk connectionInfo) {
        // Each binder is used through its local interface when it has one, else through a proxy.
        PayloadCallbackInterface statusInterface = null;
        ConnectionCallbackInterface endpointInterface;
        // A null binder stays a null field rather than becoming a proxy, and writeToParcel writes
        // null back out for it.
        if (endpointCallback == null) {
            endpointInterface = null;
        } else {
            // The descriptor must equal the one the local object was registered under, otherwise
            // queryLocalInterface finds nothing and the proxy path is taken.
            IInterface endpointLocal = endpointCallback.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1524233E3A3D1F203C3A4B213735"));
            if (endpointLocal instanceof ConnectionCallbackInterface) {
                endpointInterface = (ConnectionCallbackInterface) endpointLocal;
            } else {
                // When no matching local object comes back, calls go through ConnectionLifecycleProxy over
                // the raw binder.
                endpointInterface = new ConnectionLifecycleProxy(endpointCallback);
            }
        }

        EndpointCallback payloadInterface;
        if (payloadCallback == null) {
            payloadInterface = null;
        } else {
            // Same pattern for the second binder, checked against EndpointCallback with its own
            // descriptor and wrapped in ConnectionsServiceProxy when no match comes back.
            IInterface payloadLocal = payloadCallback.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B042E3E25332A272020206B393729351C22253D36272A3C"));
            if (payloadLocal instanceof EndpointCallback) {
                payloadInterface = (EndpointCallback)payloadLocal;
            } else {
                payloadInterface = new ConnectionsServiceProxy(payloadCallback);
            }
        }

        if (statusCallback != null) {
            // The descriptor is kept in a local so the same string goes both to the lookup and to
            // PayloadCallbackProxy, which, unlike the other two proxies, is given it explicitly.
            String descriptor = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1720292739283705263D5A2A3C2233");
            IInterface statusLocal = statusCallback.queryLocalInterface(descriptor);
            if (statusLocal instanceof PayloadCallbackInterface) {
                statusInterface = (PayloadCallbackInterface)statusLocal;
            } else {
                statusInterface = new PayloadCallbackProxy(statusCallback, descriptor);
            }
        }

        this.endpointCallback = endpointInterface;
        this.payloadCallback = payloadInterface;
        this.endpointName = endpointName;
        this.payload = payload;
        this.statusCallback = statusInterface;
        this.version = version;
        this.options = options;
        this.connectionInfo = connectionInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ConnectionRequest) {
            ConnectionRequest other = (ConnectionRequest)obj;
            // Only the payload is compared with Arrays.equals, so requests with equal bytes in
            // separate arrays still match.
            return com.google.android.gms.common.internal.i0_2.m(this.endpointCallback, other.endpointCallback) && com.google.android.gms.common.internal.i0_2.m(this.payloadCallback, other.payloadCallback) && com.google.android.gms.common.internal.i0_2.m(this.endpointName, other.endpointName) && Arrays.equals(this.payload, other.payload) && com.google.android.gms.common.internal.i0_2.m(this.statusCallback, other.statusCallback) && com.google.android.gms.common.internal.i0_2.m(this.version, other.version) && com.google.android.gms.common.internal.i0_2.m(this.options, other.options) && com.google.android.gms.common.internal.i0_2.m(this.connectionInfo, other.connectionInfo);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The payload contributes its content hash, matching the content comparison in equals.
        Object[] values = new Object[]{this.endpointCallback, this.payloadCallback, this.endpointName, java.util.Arrays.hashCode(this.payload), this.statusCallback, this.version, this.options, this.connectionInfo};
        return java.util.Arrays.hashCode(values);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // One local is reused for all three binders. Each null check must come before asBinder,
        // because a request built from null binders or by the no-argument constructor holds null
        // callbacks.
        IBinder binder;
        if (this.endpointCallback == null) {
            binder = null;
        } else {
            binder = this.endpointCallback.asBinder();
        }

        ParcelWriter.writeBinder(dest, 1, binder);
        if (this.payloadCallback == null) {
            binder = null;
        } else {
            binder = this.payloadCallback.asBinder();
        }

        ParcelWriter.writeBinder(dest, 2, binder);
        ParcelWriter.writeString(dest, 3, this.endpointName);
        ParcelWriter.writeByteArray(dest, 4, this.payload);
        if (this.statusCallback == null) {
            binder = null;
        } else {
            binder = this.statusCallback.asBinder();
        }

        ParcelWriter.writeBinder(dest, 5, binder);
        // Version gets a hand-written header with id 6 and length 4, followed by the raw int. Ids
        // 7 and 8 follow for options and connectionInfo, and the reader must use the same ids.
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeParcelable(dest, 7, this.options, flags);
        ParcelWriter.writeParcelable(dest, 8, this.connectionInfo, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
