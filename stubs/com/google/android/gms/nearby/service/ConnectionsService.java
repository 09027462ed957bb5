// Stand-in for the services app's nearby connections service, the other side of NearbyClient. One instance is one device;
// devices sharing one "air" list in a process reach each other (no radio: an advertisement reaches every device that
// discovers the same service id). It reads NearbyClient's requests with the project's codes and CREATORs, keeps who
// advertises, discovers and is connected to whom, and answers through the callback binders it is handed. Payloads go from
// one connected device to others: bytes as they are, files and streams read from the descriptors the sender hands over
// (a stream until the sender's status pipe tells how it ended), each handed to the receiver as a file of what was moved;
// both sides then hear the transfer's outcome, with the bytes moved. The legacy requests (2001, 2010) are answered too.
package com.google.android.gms.nearby.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import app.games2.ParcelHelper;
import app.nearby.AdvertiseParams;
import app.nearby.EndpointStatusParcel;
import app.nearby.BinderProxy;
import app.nearby.BluetoothEndpoint;
import app.nearby.ConnectionEventParcel;
import app.nearby.ConnectionRequest;
import app.nearby.EndpointLostParcel;
import app.nearby.EmptyParcel;
import app.nearby.ExtendedConnectionParams;
import app.nearby.MessageReceivedParams;
import app.nearby.NearbyClient;
import app.nearby.ParcelablePayload;
import app.nearby.StringParcelRequest;
import app.nearby.TransferUpdateParcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import ioutil.IoUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConnectionsService extends Binder {
    // The statuses it answers with besides 0 (success).
    public static final int ALREADY_ADVERTISING = 8001;
    public static final int ALREADY_DISCOVERING = 8002;
    public static final int ALREADY_CONNECTED = 8003;
    public static final int REJECTED = 8004;
    public static final int ENDPOINT_UNKNOWN = 8011;
    public static final int PAYLOAD_UNKNOWN = 8013;

    public final List<ConnectionsService> air;
    public final String endpointId;
    private String advertisedServiceId;
    private String advertisedName;
    private byte[] advertisedInfo;
    private IBinder advertisingLifecycle;
    // A legacy advertiser's connection-request listener.
    private IBinder advertisingRequests;
    private String discoveredServiceId;
    private IBinder discovery;
    // This device's side of each connection, pending or made, by the other endpoint's id.
    private final HashMap<String, Link> links = new HashMap<>();
    // Payloads this device is sending, by id, until their outcome is known.
    private final Map<Long, Transfer> transfers = new ConcurrentHashMap<>();

    private static final class Link {
        final ConnectionsService remote;
        final IBinder lifecycle;
        IBinder payloads;
        Link peer;
        boolean accepted;
        boolean connected;

        Link(ConnectionsService remote, IBinder lifecycle) {
            this.remote = remote;
            this.lifecycle = lifecycle;
        }
    }

    public ConnectionsService(List<ConnectionsService> air) {
        this.air = air;
        this.endpointId = String.format(Locale.ROOT, "%04d", air.size() + 1);
        air.add(this);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(NearbyClient.SERVICE_DESCRIPTOR);
        switch (code) {
            case NearbyClient.START_ADVERTISING: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                IBinder lifecycle = data.readStrongBinder();
                String name = data.readString();
                byte[] info = data.createByteArray();
                String serviceId = data.readString();
                ParcelHelper.readTypedObject(data, AdvertisingOptions.CREATOR);
                if (this.advertisedServiceId != null) {
                    result.onResult(new Status(ALREADY_ADVERTISING));
                    break;
                }
                this.advertisedServiceId = serviceId;
                this.advertisedName = name != null ? name : new String(info, StandardCharsets.UTF_8);
                this.advertisedInfo = info != null ? info : name.getBytes(StandardCharsets.UTF_8);
                this.advertisingLifecycle = lifecycle;
                result.onResult(new Status(0));
                for (ConnectionsService device : this.air) {
                    if (device != this && serviceId.equals(device.discoveredServiceId)) {
                        device.found(this);
                    }
                }
                break;
            }
            case NearbyClient.STOP_ADVERTISING:
                stopAdvertising();
                break;
            case NearbyClient.START_DISCOVERY: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                IBinder discovery = data.readStrongBinder();
                String serviceId = data.readString();
                ParcelHelper.readTypedObject(data, DiscoveryOptions.CREATOR);
                if (this.discoveredServiceId != null) {
                    result.onResult(new Status(ALREADY_DISCOVERING));
                    break;
                }
                this.discoveredServiceId = serviceId;
                this.discovery = discovery;
                result.onResult(new Status(0));
                for (ConnectionsService device : this.air) {
                    if (device != this && serviceId.equals(device.advertisedServiceId)) {
                        found(device);
                    }
                }
                break;
            }
            case NearbyClient.STOP_DISCOVERY:
                this.discoveredServiceId = null;
                break;
            case NearbyClient.REQUEST_CONNECTION: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                String remoteId = data.readString();
                ConnectionRequest request = (ConnectionRequest) ParcelHelper.readTypedObject(data, ConnectionRequest.CREATOR);
                ConnectionsService remote = null;
                for (ConnectionsService device : this.air) {
                    if (device != this && device.endpointId.equals(remoteId) && device.advertisedServiceId != null) {
                        remote = device;
                    }
                }
                if (remote == null || this.links.containsKey(remoteId)) {
                    result.onResult(new Status(remote == null ? ENDPOINT_UNKNOWN : ALREADY_CONNECTED));
                    break;
                }
                Link mine = new Link(remote, request.endpointCallback.asBinder());
                Link theirs = new Link(this, remote.advertisingLifecycle);
                mine.peer = theirs;
                theirs.peer = mine;
                this.links.put(remoteId, mine);
                remote.links.put(this.endpointId, theirs);
                result.onResult(new Status(0));
                // Both sides see the same token, made from the two ids.
                String token = Integer.toHexString((this.endpointId + remoteId).hashCode());
                byte[] rawToken = token.getBytes(StandardCharsets.UTF_8);
                String name = request.endpointName != null ? request.endpointName : new String(request.payload, StandardCharsets.UTF_8);
                send(theirs.lifecycle, NearbyClient.ON_CONNECTION_INITIATED, new ExtendedConnectionParams(this.endpointId, name, token, true, rawToken, request.payload, null, false, 0, null, null));
                if (theirs.lifecycle == null) {
                    ConnectionEventParcel asked = new ConnectionEventParcel();
                    asked.endpointId = this.endpointId;
                    asked.endpointName = name;
                    asked.connectionToken = rawToken;
                    send(remote.advertisingRequests, NearbyClient.ON_CONNECTION_REQUEST, asked);
                }
                send(mine.lifecycle, NearbyClient.ON_CONNECTION_INITIATED, new ExtendedConnectionParams(remoteId, remote.advertisedName, token, false, rawToken, remote.advertisedInfo, null, false, 0, null, null));
                break;
            }
            case NearbyClient.ACCEPT_CONNECTION: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                Link link = this.links.get(data.readString());
                IBinder payloadListener = data.readStrongBinder();
                if (link == null || link.accepted) {
                    result.onResult(new Status(link == null ? ENDPOINT_UNKNOWN : ALREADY_CONNECTED));
                    break;
                }
                link.accepted = true;
                link.payloads = payloadListener;
                result.onResult(new Status(0));
                if (link.peer.accepted) {
                    link.connected = true;
                    link.peer.connected = true;
                    heardResult(link, 0);
                }
                break;
            }
            case NearbyClient.REJECT_CONNECTION: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                Link link = this.links.get(data.readString());
                if (link == null || link.connected) {
                    result.onResult(new Status(link == null ? ENDPOINT_UNKNOWN : ALREADY_CONNECTED));
                    break;
                }
                drop(link);
                result.onResult(new Status(0));
                heardResult(link, REJECTED);
                break;
            }
            case NearbyClient.DISCONNECT: {
                StringParcelRequest request = (StringParcelRequest) ParcelHelper.readTypedObject(data, StringParcelRequest.CREATOR);
                Link link = this.links.get(request.packageName);
                if (link != null) {
                    disconnect(link);
                }
                break;
            }
            case NearbyClient.STOP_ALL_ENDPOINTS:
                stopAdvertising();
                this.discoveredServiceId = null;
                for (Link link : new ArrayList<>(this.links.values())) {
                    disconnect(link);
                }
                break;
            case NearbyClient.SEND_PAYLOAD: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                String[] ids = data.createStringArray();
                ParcelablePayload payload = (ParcelablePayload) ParcelHelper.readTypedObject(data, ParcelablePayload.CREATOR);
                List<Link> to = new ArrayList<>();
                for (String id : ids) {
                    Link link = this.links.get(id);
                    if (link != null && link.connected) {
                        to.add(link);
                    }
                }
                if (to.size() < ids.length) {
                    IoUtils.closeDescriptor(payload.filePfd);
                    IoUtils.closeDescriptor(payload.streamPfd);
                    result.onResult(new Status(ENDPOINT_UNKNOWN));
                    break;
                }
                Transfer transfer = new Transfer(payload, to);
                this.transfers.put(payload.id, transfer);
                result.onResult(new Status(0));
                // A stream is read as the sender's pump fills it.
                if (payload.type == 3) {
                    new Thread(transfer).start();
                } else {
                    // Bytes and files are moved on this thread before SEND_PAYLOAD returns, so
                    // they have already left transfers when a later cancel looks them up; Play
                    // services moves payloads in the background and can cancel a file mid-way.
                    transfer.run();
                }
                break;
            }
            case NearbyClient.CANCEL_PAYLOAD: {
                IStatusCallback result = IStatusCallback.Stub.asInterface(data.readStrongBinder());
                Transfer transfer = this.transfers.get(data.readLong());
                if (transfer != null) {
                    transfer.cancelled = true;
                }
                result.onResult(new Status(transfer == null ? PAYLOAD_UNKNOWN : 0));
                break;
            }
            case NearbyClient.LEGACY_START_ADVERTISING: {
                AdvertiseParams params = (AdvertiseParams) ParcelHelper.readTypedObject(data, AdvertiseParams.CREATOR);
                int status = this.advertisedServiceId != null ? ALREADY_ADVERTISING : 0;
                if (status == 0) {
                    this.advertisedServiceId = params.serviceId;
                    this.advertisedName = params.endpointName;
                    this.advertisedInfo = params.endpointName.getBytes(StandardCharsets.UTF_8);
                    this.advertisingLifecycle = null;
                    this.advertisingRequests = params.listener.asBinder();
                }
                send(params.callback.asBinder(), NearbyClient.ON_ADVERTISING_RESULT, new EndpointStatusParcel(params.endpointName, status, null, 0, null, null));
                break;
            }
            case NearbyClient.LEGACY_REQUEST_STATUS:
                ParcelHelper.readTypedObject(data, EmptyParcel.CREATOR);
                break;
            default:
                return false;
        }
        ParcelHelper.enforceNoDataAvail(data);
        reply.writeNoException();
        return true;
    }

    private void found(ConnectionsService advertiser) throws RemoteException {
        send(this.discovery, NearbyClient.ON_ENDPOINT_FOUND, new BluetoothEndpoint(advertiser.endpointId, advertiser.advertisedServiceId, advertiser.advertisedName, null, advertiser.advertisedInfo, 0, null));
    }

    private void stopAdvertising() throws RemoteException {
        String serviceId = this.advertisedServiceId;
        this.advertisedServiceId = null;
        for (ConnectionsService device : this.air) {
            if (serviceId != null && device != this && serviceId.equals(device.discoveredServiceId)) {
                send(device.discovery, NearbyClient.ON_ENDPOINT_LOST, new EndpointLostParcel(this.endpointId, 0, null, null));
            }
        }
    }

    private void drop(Link link) {
        this.links.remove(link.remote.endpointId);
        link.remote.links.remove(this.endpointId);
    }

    // Only the other side hears of a disconnect.
    private void disconnect(Link link) throws RemoteException {
        drop(link);
        send(link.peer.lifecycle, NearbyClient.ON_DISCONNECTED, new StringParcelRequest(this.endpointId, 0, null, null));
    }

    // Both sides hear how the connection ended up.
    private void heardResult(Link link, int status) throws RemoteException {
        send(link.lifecycle, NearbyClient.ON_CONNECTION_RESULT, new EndpointStatusParcel(link.remote.endpointId, status, null, 0, null, null));
        send(link.peer.lifecycle, NearbyClient.ON_CONNECTION_RESULT, new EndpointStatusParcel(this.endpointId, status, null, 0, null, null));
    }

    // A payload on its way to the connected endpoints in "to": what the sender handed over is read into moved, then each
    // receiver gets its copy, and both sides hear the outcome (PayloadTransferUpdate status 1 success, 2 failure, 4
    // canceled) with the bytes moved.
    private final class Transfer implements Runnable {
        final ParcelablePayload payload;
        final List<Link> to;
        final ByteArrayOutputStream moved = new ByteArrayOutputStream();
        volatile boolean cancelled;

        Transfer(ParcelablePayload payload, List<Link> to) {
            this.payload = payload;
            this.to = to;
        }

        // Bytes as they are, a file to its end, a stream until the sender's status pipe says how its pump ended (0: all
        // copied): a read that finds nothing may come before the pump wrote more, so only the status ends a stream.
        boolean read() throws IOException, InterruptedException {
            if (this.payload.type == 1) {
                this.moved.write(this.payload.bytes);
                return true;
            }
            if (this.payload.type == 2) {
                try (InputStream file = new ParcelFileDescriptor.AutoCloseInputStream(this.payload.filePfd)) {
                    IoUtils.copy(file, this.moved, 65536);
                }
                return true;
            }
            try (InputStream data = new ParcelFileDescriptor.AutoCloseInputStream(this.payload.streamPfd);
                 InputStream ended = new ParcelFileDescriptor.AutoCloseInputStream(this.payload.filePfd)) {
                byte[] buffer = new byte[65536];
                int end = -1;
                while (!this.cancelled) {
                    int count = data.read(buffer);
                    if (count > 0) {
                        this.moved.write(buffer, 0, count);
                    } else if (end >= 0) {
                        return end == 0;
                    } else if ((end = ended.read()) < 0) {
                        Thread.sleep(10);
                    }
                }
                return false;
            }
        }

        @Override
        public void run() {
            boolean read;
            try {
                read = read();
            } catch (IOException | InterruptedException e) {
                read = false;
            }
            transfers.remove(this.payload.id);
            // Only this final status is ever sent, once per side; Play services also reports
            // IN_PROGRESS (3) updates while a payload is still moving.
            int status = this.cancelled ? 4 : read ? 1 : 2;
            long total = this.payload.type == 2 ? this.payload.size : this.moved.size();
            try {
                for (Link link : this.to) {
                    if (status == 1) {
                        // Files and streams reach the receiver only after they have been read to
                        // the end; in Play services onPayloadReceived arrives for them as the
                        // transfer begins, and the receiver reads while the data comes in.
                        deliver(link);
                        send(link.peer.payloads, NearbyClient.ON_PAYLOAD_TRANSFER_UPDATE, update(endpointId, status, total));
                    }
                    send(link.payloads, NearbyClient.ON_PAYLOAD_TRANSFER_UPDATE, update(link.remote.endpointId, status, total));
                }
            } catch (IOException | RemoteException e) {
                // A device that cannot be told any more hears nothing.
            }
        }

        TransferUpdateParcel update(String endpoint, int status, long total) {
            TransferUpdateParcel update = new TransferUpdateParcel();
            update.endpointId = endpoint;
            update.transferUpdate = new PayloadTransferUpdate(this.payload.id, status, total, this.moved.size());
            return update;
        }

        // The receiver's copy: the bytes, or a file of them (a file payload names its path, a stream is read from it).
        void deliver(Link link) throws IOException, RemoteException {
            ParcelablePayload delivered = new ParcelablePayload();
            delivered.id = this.payload.id;
            delivered.type = this.payload.type;
            delivered.size = this.moved.size();
            if (delivered.type == 1) {
                delivered.bytes = this.moved.toByteArray();
            } else {
                File file = File.createTempFile("payload", null);
                file.deleteOnExit();
                try (OutputStream out = new FileOutputStream(file)) {
                    this.moved.writeTo(out);
                }
                ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                if (delivered.type == 2) {
                    delivered.filePfd = descriptor;
                    delivered.filename = file.getPath();
                } else {
                    delivered.streamPfd = descriptor;
                }
            }
            MessageReceivedParams received = new MessageReceivedParams();
            received.endpointId = endpointId;
            received.payloadParcel = delivered;
            received.isReliable = true;
            send(link.peer.payloads, NearbyClient.ON_PAYLOAD_RECEIVED, received);
        }
    }

    // Nothing is sent to a binder the device was not given. The event is written as a return value: descriptors in it
    // pass to the receiver, and this side's copies close.
    private static void send(IBinder binder, int code, Parcelable event) throws RemoteException {
        if (binder == null) {
            return;
        }
        BinderProxy proxy = new BinderProxy(binder, binder.getInterfaceDescriptor());
        Parcel parcel = proxy.obtainParcel();
        parcel.writeInt(1);
        event.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        proxy.sendTransaction(code, parcel);
    }
}
