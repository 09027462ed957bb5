/*
 * Client of the connections service. Each request method fetches the service proxy, starts a
 * parcel with a status callback binder, appends its values and sends the parcel under one of the
 * codes below. Answers come back two ways: the call's status through the IStatusCallback at the
 * start of the parcel, and later events through the binders a request carries, such as the
 * lifecycle, discovery or payload stubs. The stop calls send an empty parcel and get no status
 * back. The client owns one payloadExecutor, shared by every send and every accepted connection.
 */
package app.nearby;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.Payload;

import java.io.IOException;

/**
 * The connections service client: one method per request. Each request parcel starts with the
 * binder the service answers the call's status on (where the call has a result), then the
 * request's values in the order below. The codes here are the protocol both sides read.
 */
public final class NearbyClient extends com.google.android.gms.common.internal.g_2 {
    /** Descriptor of the service interface, also the action its service is bound by. */
    public static final String SERVICE_DESCRIPTOR = NearbyConnectionService.class.getName();
    /** status, lifecycle binder, name, info bytes, service id, AdvertisingOptions. */
    public static final int START_ADVERTISING = 2002;
    /**
     * The stop codes carry no values and no status binder; they are all sent through send below.
     */
    public static final int STOP_ADVERTISING = 2003;
    /** status, discovery binder, service id, DiscoveryOptions. */
    public static final int START_DISCOVERY = 2004;
    /**
     * Sent empty, like STOP_ADVERTISING.
     */
    public static final int STOP_DISCOVERY = 2005;
    /** status, endpoint id, ConnectionRequest (lifecycle binder, name, info, options). */
    public static final int REQUEST_CONNECTION = 2006;
    /** status, endpoint id, payload callback binder. */
    public static final int ACCEPT_CONNECTION = 2007;
    /** status, endpoint id. */
    public static final int REJECT_CONNECTION = 2008;
    /** StringParcelRequest naming the endpoint (IdOperation kind 7). */
    public static final int DISCONNECT = 2009;
    /**
     * Sent empty, like the other stop codes.
     */
    public static final int STOP_ALL_ENDPOINTS = 2011;
    /** status, payload id. */
    public static final int CANCEL_PAYLOAD = 2012;
    /** status, endpoint ids, ParcelablePayload. */
    public static final int SEND_PAYLOAD = 2013;
    /** Legacy: AdvertiseParams (StartAdvertisingOperation), EmptyParcel (RequestStatusOperation). */
    public static final int LEGACY_START_ADVERTISING = 2001;
    /**
     * Used by the legacy operations named above, not by any method of this class.
     */
    public static final int LEGACY_REQUEST_STATUS = 2010;
    /** Codes on the payload binder (PayloadCallbackImpl): MessageReceivedParams, TransferUpdateParcel. */
    public static final int ON_PAYLOAD_RECEIVED = 2;
    /**
     * The event codes are numbered per binder, so one number means different events on different
     * binders. For example, 2 is a transfer update on the payload binder but an endpoint-lost
     * event on the discovery binder.
     */
    public static final int ON_PAYLOAD_TRANSFER_UPDATE = 3;
    /** Legacy codes on AdvertiseParams' binders: EndpointStatusParcel (AdvertisingResultCallback), ConnectionEventParcel (ConnectionRequestRelay). */
    public static final int ON_ADVERTISING_RESULT = 1;
    public static final int ON_CONNECTION_REQUEST = 2;
    /** Codes on the lifecycle binder: ExtendedConnectionParams, EndpointStatusParcel, StringParcelRequest, ConnectionParcel. */
    public static final int ON_CONNECTION_INITIATED = 1;
    /**
     * A connection result arrives on the same lifecycle binder as the initiated event, after it.
     */
    public static final int ON_CONNECTION_RESULT = 2;
    public static final int ON_DISCONNECTED = 3;
    public static final int ON_BANDWIDTH_CHANGED = 4;
    /** Codes on the discovery binder: BluetoothEndpoint, EndpointLostParcel, ConnectionOptionsParcel. */
    public static final int ON_ENDPOINT_FOUND = 1;
    /**
     * The three discovery codes match the cases handled in ListenerStubBase.
     */
    public static final int ON_ENDPOINT_LOST = 2;
    public static final int ON_ENDPOINT_UPDATED = 3;

    /** Pumps the streams this client sends. */
    public final PayloadExecutor payloadExecutor = new PayloadExecutor();

    /**
     * All four arguments go unchanged to the base class; this class adds only payloadExecutor.
     */
    public NearbyClient(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, callbacks, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        // The descriptor here and the bind action below are the same string.
        return SERVICE_DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        // Binding uses the descriptor string itself as the action.
        return SERVICE_DESCRIPTOR;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // Every request method casts getService() to NearbyServiceProxy, so this must return that
        // type.
        return new NearbyServiceProxy(binder, SERVICE_DESCRIPTOR);
    }

    // Starts a request parcel with the binder the service answers the status on.
    private static Parcel request(BinderProxy service, final BaseImplementation.ResultHolder holder) {
        // The parcel comes from the proxy that later sends it in sendTransaction, so callers only
        // append their values.
        Parcel parcel = service.obtainParcel();
        // The status binder is always the first value, as the protocol above requires. Every
        // caller appends its own values only after this returns.
        parcel.writeStrongBinder(new IStatusCallback.Stub() {
            @Override
            public void onResult(Status status) {
                // Whatever Status the service answers, success or failure, is passed to holder as
                // the call's result.
                holder.setResult(status);
            }
        });
        // The parcel is returned open, with only the status binder written.
        return parcel;
    }

    public final void startAdvertising(BaseImplementation.ResultHolder holder, String name, String serviceId, ListenerHolder lifecycle, AdvertisingOptions options) throws RemoteException {
        // Name form: endpointInfo goes as null in the shared request.
        startAdvertising(holder, name, null, serviceId, lifecycle, options);
    }

    public final void startAdvertising(BaseImplementation.ResultHolder holder, byte[] endpointInfo, String serviceId, ListenerHolder lifecycle, AdvertisingOptions options) throws RemoteException {
        // Info form: name goes as null in the shared request.
        startAdvertising(holder, null, endpointInfo, serviceId, lifecycle, options);
    }

    /**
     * Writes both name and endpointInfo. Reached through the two overloads above, exactly one of
     * them is non-null.
     */
    private void startAdvertising(BaseImplementation.ResultHolder holder, String name, byte[] endpointInfo, String serviceId, ListenerHolder lifecycle, AdvertisingOptions options) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, holder);
        // Each call gets a new LifecycleCallbackStub, so each advertising session reports to its
        // own lifecycle holder.
        parcel.writeStrongBinder(new LifecycleCallbackStub(lifecycle));
        parcel.writeString(name);
        parcel.writeByteArray(endpointInfo);
        parcel.writeString(serviceId);
        // The options are written as a typed object through ParcelHelper, unlike the plain strings
        // before them.
        ParcelHelper.writeTypedObject(parcel, options);
        service.sendTransaction(START_ADVERTISING, parcel);
    }

    public final void startDiscovery(BaseImplementation.ResultHolder holder, String serviceId, ListenerHolder discovery, DiscoveryOptions options) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, holder);
        // The discovery holder is wrapped in a ConnectionEventRelay, and that binder is what the
        // service calls back with endpoint events.
        parcel.writeStrongBinder(new ConnectionEventRelay(discovery));
        parcel.writeString(serviceId);
        ParcelHelper.writeTypedObject(parcel, options);
        service.sendTransaction(START_DISCOVERY, parcel);
    }

    /**
     * Name form: endpointInfo goes as null.
     */
    public final void requestConnection(BaseImplementation.ResultHolder holder, String name, String endpointId, ListenerHolder lifecycle, ConnectionOptions options) throws RemoteException {
        requestConnection(holder, name, null, endpointId, lifecycle, options);
    }

    /**
     * Info form: name goes as null.
     */
    public final void requestConnection(BaseImplementation.ResultHolder holder, byte[] endpointInfo, String endpointId, ListenerHolder lifecycle, ConnectionOptions options) throws RemoteException {
        requestConnection(holder, null, endpointInfo, endpointId, lifecycle, options);
    }

    private void requestConnection(BaseImplementation.ResultHolder holder, String name, byte[] endpointInfo, String endpointId, ListenerHolder lifecycle, ConnectionOptions options) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, holder);
        // The endpoint id comes right after the status binder and before the ConnectionRequest.
        parcel.writeString(endpointId);
        // Only the lifecycle stub, name, endpointInfo and options are filled; the other
        // ConnectionRequest slots go as null or 0.
        ParcelHelper.writeTypedObject(parcel, new ConnectionRequest(new LifecycleCallbackStub(lifecycle), null, name, endpointInfo, null, 0, options, null));
        service.sendTransaction(REQUEST_CONNECTION, parcel);
    }

    // payloads holds the PayloadCallback that the connection's payloads and transfer updates go to.
    public final void acceptConnection(BaseImplementation.ResultHolder holder, String endpointId, ListenerHolder payloads) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, holder);
        parcel.writeString(endpointId);
        // Each accept gets a new callback, but all of them share this client's context and
        // payloadExecutor.
        parcel.writeStrongBinder(new PayloadCallbackImpl(payloads, getContext(), this.payloadExecutor));
        service.sendTransaction(ACCEPT_CONNECTION, parcel);
    }

    // The payload's descriptors go with the parcel, which closes this side's copies of them.
    public final void sendPayload(BaseImplementation.ResultHolder holder, String[] endpointIds, Payload payload) throws RemoteException {
        ParcelablePayload parcelable;
        try {
            // The payload is converted before the service is fetched, so a conversion failure
            // sends nothing.
            parcelable = PayloadConverter.toParcelable(payload, this.payloadExecutor);
        } catch (IOException e) {
            // An IOException is turned into a RemoteException carrying its text, so callers handle
            // one exception type.
            throw new RemoteException(e.toString());
        }
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, holder);
        parcel.writeStringArray(endpointIds);
        // The 1 marks a non-null typed object ahead of the parcelable, as writeTypedObject does in
        // the other calls.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        service.sendTransaction(SEND_PAYLOAD, parcel);
    }

    /** Rejects the connection with the endpoint. */
    public final void execute(ResultCallback resultCallback, String endpointId) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        // resultCallback serves as the ResultHolder, so it receives the status of the reject.
        Parcel parcel = request(service, resultCallback);
        parcel.writeString(endpointId);
        service.sendTransaction(REJECT_CONNECTION, parcel);
    }

    public final void cancelPayload(ResultCallback resultCallback, long payloadId) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        Parcel parcel = request(service, resultCallback);
        // The payload id goes as a long, right after the status binder.
        parcel.writeLong(payloadId);
        service.sendTransaction(CANCEL_PAYLOAD, parcel);
    }

    public final void stopAdvertising() throws RemoteException {
        // Goes out with no status binder, so this call cannot report whether the service stopped
        // advertising.
        send(STOP_ADVERTISING);
    }

    public final void stopDiscovery() throws RemoteException {
        // Sent empty, like stopAdvertising.
        send(STOP_DISCOVERY);
    }

    public final void stopAllEndpoints() throws RemoteException {
        // Sent empty, like the other stop calls.
        send(STOP_ALL_ENDPOINTS);
    }

    /**
     * Shared by the three stop calls. It fetches the service and sends an empty parcel under code,
     * so neither values nor a status binder go out.
     */
    private void send(int code) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        // Nothing is appended to the parcel from obtainParcel before it is sent.
        service.sendTransaction(code, service.obtainParcel());
    }
}
