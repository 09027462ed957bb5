/*
 * One class plays several roles chosen by type. As a RemoteOperation it schedules a write. As a
 * RemoteCall it builds and sends the parcel for that write or for a nearby exposure request. As a
 * NearbyOperation or EventCallback it forwards id to a nearby client. call() never touches the
 * service itself: it creates a new IdOperation with an inner type that accept() handles once the
 * client is connected. Only type and id are stored, so one instance can serve any of these paths.
 */
package app.games2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;
import app.nearby.BinderProxy;
import app.nearby.ExposureInformationCallback;
import app.nearby.ExposureInformationRequest;
import app.nearby.EventCallback;
import app.nearby.ExposureSummaryCallback;
import app.nearby.ExposureSummaryParcel;
import app.nearby.ExposureWindowCallback;
import app.nearby.ExposureWindowParcel;
import app.nearby.NearbyServiceProxy;
import app.nearby.NearbyClient;
import app.nearby.NearbyClientHolder;
import app.nearby.NearbyConnectionsClient;
import app.nearby.NearbyOperation;
import app.nearby.NearbyRequestOwner;
import app.nearby.ResultCallback;
import app.nearby.StringParcelRequest;

/**
 * Type selects the operation, and id (an achievement id, an endpoint id or a token) is the only
 * string passed in every case. Types 2 and 3 are the remote calls scheduled by call(), and types 4
 * and 5 send nearby requests. In accept(), every other type takes the exposure-summary path.
 */
public final class IdOperation implements RemoteOperation, RemoteCall, NearbyOperation, EventCallback {
    /**
     * Outer values are read by call(); 2 and 3, the nearby 4 and 5, and the default are read by
     * accept(); run and onComplete ignore it.
     */
    public final int type;
    public final String id;

    /**
     * The arguments come as (id, type), the reverse of the field order.
     */
    public IdOperation(String str, int i) {
        this.type = i;
        this.id = str;
    }

    /**
     * The owner argument is not kept. Only type and id are stored.
     */
    public IdOperation(NearbyRequestOwner nearbyRequestOwner, String str, int i) {
        this.type = i;
        this.id = str;
    }

    @Override // app.games2.RemoteOperation
    public final Task call(GoogleApi googleApi) {
        String str = this.id;
        // Type 0 schedules type 3 (method key 6694), which sends call 5023. Any other type
        // schedules type 2 (method key 6695), which sends call 5024.
        switch (this.type) {
            case 0:
                // Both outer paths use doWrite; only the inner type and the method key differ.
                return googleApi.doWrite(TaskApiCall.builder().run(new IdOperation(str, 3)).setMethodKey(6694).build());
            default:
                return googleApi.doWrite(TaskApiCall.builder().run(new IdOperation(str, 2)).setMethodKey(6695).build());
        }
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.type) {
            case 2: {
                // The second argument is the task source and the first is the connected client.
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                ConnectionClient connectionClient = (ConnectionClient) obj;
                // Called only for its effect: it throws NullPointerException when the client is
                // null, before any work is done.
                connectionClient.getClass();
                StatusCompletionCallback statusCallback;
                // Without a task there is no callback. A null binder is written in its place so
                // the following arguments keep their positions.
                if (taskCompletionSource == null) {
                    statusCallback = null;
                } else {
                    // Kind 5 makes the callback complete the task with null once the service
                    // answers with status 0 or 3.
                    statusCallback = new StatusCompletionCallback(taskCompletionSource, 5);
                }
                try {
                    com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
                    // The window token and its bundle come from the client's popup manager at the
                    // moment of sending.
                    GamesClientState popupInfo = connectionClient.popupManager.windowInfo;
                    IBinder token = popupInfo.windowToken;
                    Bundle bundle = popupInfo.toBundle();
                    Parcel parcel = service.e();
                    int helperState = ParcelHelper.marker;
                    // Parcel fields are read back in order: callback binder, id, popup
                    // token, popup bundle. Reordering them changes what the receiver reads.
                    if (statusCallback == null) {
                        parcel.writeStrongBinder(null);
                    } else {
                        parcel.writeStrongBinder(statusCallback);
                    }
                    parcel.writeString(this.id);
                    parcel.writeStrongBinder(token);
                    ParcelHelper.writeTypedObject(parcel, bundle);
                    // Nothing here completes the task on success; that is left to the callback
                    // written into the parcel.
                    service.g(5024, parcel);
                } catch (SecurityException e) {
                    // A SecurityException fails the task instead of escaping accept; when the task
                    // source is null, null is what gets passed on here.
                    GamesStatusUtils.zza(taskCompletionSource, e);
                }
                break;
            }
            // Same as type 2 except for call code 5023.
            case 3: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                ConnectionClient connectionClient = (ConnectionClient) obj;
                connectionClient.getClass();
                StatusCompletionCallback statusCallback;
                if (taskCompletionSource == null) {
                    statusCallback = null;
                } else {
                    statusCallback = new StatusCompletionCallback(taskCompletionSource, 5);
                }
                try {
                    com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
                    GamesClientState popupInfo = connectionClient.popupManager.windowInfo;
                    IBinder token = popupInfo.windowToken;
                    Bundle bundle = popupInfo.toBundle();
                    Parcel parcel = service.e();
                    int helperState = ParcelHelper.marker;
                    if (statusCallback == null) {
                        parcel.writeStrongBinder(null);
                    } else {
                        parcel.writeStrongBinder(statusCallback);
                    }
                    parcel.writeString(this.id);
                    parcel.writeStrongBinder(token);
                    ParcelHelper.writeTypedObject(parcel, bundle);
                    service.g(5023, parcel);
                } catch (SecurityException e) {
                    GamesStatusUtils.zza(taskCompletionSource, e);
                }
                break;
            }
            // Type 4 wraps the task in an exposure-information callback and sends it with id as
            // request code 8.
            case 4:
                com.google.android.gms.common.internal.g_2 nearbyClientHolder = (NearbyClientHolder) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                // The callback is built around the task source, so the reply to this request is
                // what completes the task.
                ExposureInformationCallback informationCallback = new ExposureInformationCallback(taskCompletionSource);
                BinderProxy nearbyService = (NearbyServiceProxy) nearbyClientHolder.getService();
                ExposureInformationRequest informationRequest = new ExposureInformationRequest();
                informationRequest.callback = informationCallback;
                // Here id fills the exposure token rather than a package name.
                informationRequest.exposureToken = this.id;
                Parcel parcelObtainParcel = nearbyService.obtainParcel();
                // Only the typed request object is written; the callback and the token travel
                // inside it.
                ParcelHelper.writeTypedObject(parcelObtainParcel, informationRequest);
                nearbyService.sendTransaction(8, parcelObtainParcel);
                break;
            // Type 5 sends an exposure-window request, code 13, whose callback completes the task.
            case 5:
                com.google.android.gms.common.internal.g_2 nearbyClientHolder2 = (NearbyClientHolder) obj;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
                ExposureWindowCallback exposureWindowCallback = new ExposureWindowCallback(taskCompletionSource2);
                BinderProxy nearbyService2 = (NearbyServiceProxy) nearbyClientHolder2.getService();
                ExposureWindowParcel exposureWindowParcel = new ExposureWindowParcel();
                exposureWindowParcel.callback = exposureWindowCallback;
                // Here id fills packageName rather than a token.
                exposureWindowParcel.packageName = this.id;
                Parcel parcelObtainParcel2 = nearbyService2.obtainParcel();
                ParcelHelper.writeTypedObject(parcelObtainParcel2, exposureWindowParcel);
                nearbyService2.sendTransaction(13, parcelObtainParcel2);
                break;
            // Any other type sends an exposure-summary request, code 7.
            default:
                com.google.android.gms.common.internal.g_2 nearbyClientHolder3 = (NearbyClientHolder) obj;
                TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) obj2;
                ExposureSummaryCallback exposureSummaryCallback = new ExposureSummaryCallback(taskCompletionSource3);
                BinderProxy nearbyService3 = (NearbyServiceProxy) nearbyClientHolder3.getService();
                ExposureSummaryParcel exposureSummaryParcel = new ExposureSummaryParcel();
                exposureSummaryParcel.callback = exposureSummaryCallback;
                // Types 0 and 1, and any other value outside 2 to 5, end here and send id as
                // packageName.
                exposureSummaryParcel.packageName = this.id;
                Parcel parcelObtainParcel3 = nearbyService3.obtainParcel();
                ParcelHelper.writeTypedObject(parcelObtainParcel3, exposureSummaryParcel);
                nearbyService3.sendTransaction(7, parcelObtainParcel3);
                break;
        }
    }

    @Override // app.nearby.NearbyOperation
    public final void run(NearbyClient nearbyClient) throws RemoteException {
        Api api = NearbyConnectionsClient.API;
        BinderProxy nearbyService = (NearbyServiceProxy) nearbyClient.getService();
        StringParcelRequest stringParcelRequest = new StringParcelRequest();
        stringParcelRequest.packageName = this.id;
        Parcel parcelObtainParcel = nearbyService.obtainParcel();
        ParcelHelper.writeTypedObject(parcelObtainParcel, stringParcelRequest);
        nearbyService.sendTransaction(2009, parcelObtainParcel);
    }

    @Override // app.nearby.EventCallback
    public final void onComplete(NearbyClient nearbyClient, ResultCallback resultCallback) throws RemoteException {
        Api api = NearbyConnectionsClient.API;
        // Hands the result callback and id to the client's execute; type is not read.
        nearbyClient.execute(resultCallback, this.id);
    }
}
