/*
 * Sends exposure-notification requests to a bound service and leaves the answers to callbacks.
 * Each public method wraps the caller's TaskCompletionSource in a binder callback, puts it in a
 * request parcel, and passes it to send. send writes the request as one typed object into a
 * transaction whose code picks the remote call. The service replies later through that callback,
 * which completes the task, so nothing here waits for a result. The code constants are shared with
 * IdOperation, which builds its own transactions with them.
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
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeyFileProvider;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The exposure-notification service client. Each request is one typed parcel holding the callback
 * the service answers on; the codes here are the protocol both sides read. IdOperation sends
 * the three result requests itself.
 */
public final class NearbyClientHolder extends com.google.android.gms.common.internal.g_2 {
    /** Descriptor of the service interface, also the action its service is bound by. */
    public static final String SERVICE_DESCRIPTOR = NearbyClientHolder.class.getName();
    /** ExposureSummaryParcel (IdOperation's summary type). */
    public static final int GET_EXPOSURE_SUMMARY = 7;
    /** ExposureInformationRequest (IdOperation type 4). */
    public static final int GET_EXPOSURE_INFORMATION = 8;
    /** ExposureWindowParcel (IdOperation type 5). */
    public static final int GET_EXPOSURE_WINDOWS = 13;
    /** DiagnosisKeysRequest: status callback, configuration, token, key file supplier. */
    public static final int PROVIDE_DIAGNOSIS_KEYS = 9;
    /** NearbyInterfaceParcel holding a TaskStatusCallback. */
    public static final int GET_STATUS = 10;
    /** StatusMappingParcel. */
    public static final int SET_DATA_MAPPING = 11;
    /** BinderParcel holding a DiagnosisKeysCallback. */
    public static final int GET_DATA_MAPPING = 12;

    /**
     * Only the context, looper and the two connection listeners go to the superclass.
     */
    public NearbyClientHolder(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        super(context, looper, callbacks, failureListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return SERVICE_DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        // The bind action is the same string as the interface descriptor, so one name both finds
        // the service and identifies its interface.
        return SERVICE_DESCRIPTOR;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // send casts getService() back to NearbyServiceProxy, so this must keep returning that
        // type or every request fails with a ClassCastException.
        return new NearbyServiceProxy(binder, SERVICE_DESCRIPTOR);
    }

    /** The service pulls the key files from provider through an ExposureKeyFileCallback. */
    public final void provideDiagnosisKeys(TaskCompletionSource source, DiagnosisKeyFileProvider provider, ExposureConfiguration configuration, String token) throws RemoteException {
        DiagnosisKeysRequest request = new DiagnosisKeysRequest();
        request.callback = statusCallback(source);
        request.configuration = configuration;
        request.token = token;
        // The service reads the key files through this binder when it asks for them, not while the
        // request is written, so provider must still serve files after this method returns.
        request.keyFileSupplier = new ExposureKeyFileCallback(provider);
        send(PROVIDE_DIAGNOSIS_KEYS, request);
    }

    public final void getStatus(TaskCompletionSource source) throws RemoteException {
        NearbyInterfaceParcel request = new NearbyInterfaceParcel();
        // This request gets its own callback type rather than an IStatusCallback, because the task
        // it completes carries an Integer, not Void.
        request.nearbyInterface = new TaskStatusCallback(source);
        send(GET_STATUS, request);
    }

    public final void setDiagnosisKeysDataMapping(TaskCompletionSource source, DiagnosisKeysDataMapping mapping) throws RemoteException {
        StatusMappingParcel request = new StatusMappingParcel();
        request.statusCallback = statusCallback(source);
        request.mapping = mapping;
        send(SET_DATA_MAPPING, request);
    }

    public final void getDiagnosisKeysDataMapping(TaskCompletionSource source) throws RemoteException {
        BinderParcel request = new BinderParcel();
        // The mapping comes back as a value, so a DiagnosisKeysCallback, not a bare status
        // callback, completes this task.
        request.callback = new DiagnosisKeysCallback(source);
        send(GET_DATA_MAPPING, request);
    }

    private void send(int code, Parcelable request) throws RemoteException {
        BinderProxy service = (NearbyServiceProxy) getService();
        // The request must be written into the parcel from obtainParcel before sendTransaction
        // goes out, and code alone tells the service which call this is.
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeTypedObject(parcel, request);
        service.sendTransaction(code, parcel);
    }

    /**
     * Builds the shared callback for the calls whose task only reports success or failure, which
     * are provideDiagnosisKeys and setDiagnosisKeysDataMapping.
     */
    private static IStatusCallback statusCallback(final TaskCompletionSource source) {
        return new IStatusCallback.Stub() {
            @Override
            public void onResult(Status status) {
                // A success status sets a null result, and any other status sets an ApiException.
                // The try form does nothing to a source that is already complete.
                TaskUtil.trySetResultOrApiException(status, null, source);
            }
        };
    }
}
