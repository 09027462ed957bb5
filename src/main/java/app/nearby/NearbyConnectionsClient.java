/*
 * Implements the Nearby Connections client on top of GoogleApi. One-shot operations such as
 * accepting, rejecting, sending and cancelling are each sent as a TaskApiCall through doWrite.
 * Advertising, discovery and per-endpoint listeners are registered in the shared ListenerRegistry
 * with paired register and unregister calls, so they can later be removed by key or by type
 * string. Requesting a connection registers a listener keyed by the endpoint id and attaches an
 * EndpointFailureListener to the returned task, and disconnecting unregisters that same key. The
 * stop methods rely on the type strings passed at registration, so the start and stop methods must
 * use matching strings.
 */
package app.nearby;

import android.app.Activity;
import android.content.Context;

import androidx.emoji2.text.p_2;
import androidx.emoji2.text.OptionsCall;
import androidx.lifecycle.u0_2;

import app.calls.ApiCallTask;
import app.games2.IdOperation;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;
import com.google.android.gms.nearby.zza;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.List;
import java.util.WeakHashMap;

public final class NearbyConnectionsClient extends GoogleApi implements ConnectionsClient {

    /**
     * Built once in the static block from a new ClientKey and a ConnectionsClientBuilder. Both
     * constructors pass it to GoogleApi.
     */
    public static final Api API;

    /**
     * The registry shared by every client (ListenerRegistry.getInstance), set by both
     * constructors.
     */
    public ListenerRegistry registry;

    /**
     * The NfcDispatcher shared by all clients built for the same activity. It is null for clients
     * built from a plain Context.
     */
    public final NfcDispatcher helper;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        ConnectionsClientBuilder builder = new ConnectionsClientBuilder();

        API = new Api(UnityPlayerGameActivity.a("0F352A242B2A670C0160011704151904181A0C081F07"), builder, clientKey);

    }

    public NearbyConnectionsClient(Activity activity) {
        super(activity, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
        NfcDispatcher nfcDispatcher;
        // Locking on NfcDispatcher.class makes the check-then-put atomic. Two clients created at
        // once for one activity therefore end up sharing a single dispatcher.
        synchronized (NfcDispatcher.class) {
            // The map holds its activity keys weakly, so an entry does not by itself keep a
            // finished activity reachable.
            WeakHashMap nfcDispatchers = NfcDispatcher.instances;

            if (!nfcDispatchers.containsKey(activity)) {
                nfcDispatchers.put(activity, new NfcDispatcher(activity));
            }

            nfcDispatcher = (NfcDispatcher) nfcDispatchers.get(activity);
        }
        this.helper = nfcDispatcher;
        this.registry = ListenerRegistry.getInstance(this);
    }

    /**
     * Clients built this way have no NfcDispatcher, so any use of helper has to allow for null.
     */
    public NearbyConnectionsClient(Context context) {
        super(context, API, null, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.helper = null;
        this.registry = ListenerRegistry.getInstance(this);
    }

    /**
     * Every later register or unregister for the same endpoint id reuses the Object first stored
     * for that id, so they all build the same listener key. For example, calling this twice for
     * "abc" uses one key both times.
     */
    public final void registerEndpoint(String endpointId) {
        ListenerHolder registerListener;
        // The lookup-or-create step and the holder creation run under the registry's monitor. Two
        // threads calling with the same id therefore share one key object.
        synchronized (this.registry) {
            androidx.collection.SimpleArrayMap keys = this.registry.keysByRegistration;
            if (!keys.containsKey(endpointId)) {
                keys.put(endpointId, new Object());
            }
            registerListener = this.registry.registerListener(this, keys.get(endpointId), UnityPlayerGameActivity.a("223F25382C303D262140"));
        }

        // This pairs REGISTER_ENDPOINT_LISTENER with UNREGISTER_ENDPOINT_LISTENER, so
        // unregistering the key later runs the matching unregister call.
        this.registry.registerEventListener(this, RegistrationMethods.builder().withHolder(registerListener)
                .register(NearbyCalls.REGISTER_ENDPOINT_LISTENER).unregister(NearbyCalls.UNREGISTER_ENDPOINT_LISTENER)
                .setMethodKey(1268).build());

    }

    /**
     * Rebuilds the key from the same per-id object and type string that registerEndpoint used. If
     * the id was never registered, a new object is stored for it, and the key then refers to no
     * earlier registration.
     */
    public final void unregisterEndpoint(String endpointId) {
        ListenerHolder.ListenerKey listenerKey;
        synchronized (this.registry) {
            androidx.collection.SimpleArrayMap keys = this.registry.keysByRegistration;
            if (!keys.containsKey(endpointId)) {
                keys.put(endpointId, new Object());
            }
            listenerKey = ListenerHolders.createListenerKey(keys.get(endpointId), UnityPlayerGameActivity.a("223F25382C303D262140"));
        }
        this.registry.unregisterListener(this, listenerKey);
    }


    /**
     * The payload callback is wrapped in a ListenerHolder by GoogleApi.registerListener. It is
     * then sent with the endpoint id in one write under method key 1227.
     */
    @Override
    public final Task acceptConnection(String endpointId, PayloadCallback payloadCallback) {
        ListenerHolder registerListener = registerListener(payloadCallback, PayloadCallback.class.getName());
        return doWrite(TaskApiCall.builder().run(new p_2(this, endpointId, registerListener, 16)).setMethodKey(1227).build());
    }


    /**
     * cancelPayload, disconnectFromEndpoint, rejectConnection and stopAllEndpoints all use method
     * key 1229.
     */
    @Override
    public final Task cancelPayload(long payloadId) {

        CancelPayloadOperation cancelOperation = new CancelPayloadOperation(payloadId);
        return doWrite(TaskApiCall.builder().setMethodKey(1229).run(new ApiCallTask(this, cancelOperation, 24)).build());

    }

    @Override
    public final void disconnectFromEndpoint(String endpointId) {
        // The task is not returned to the caller. The endpoint listener is unregistered as soon as
        // the write has been issued, without waiting for it to complete.
        doWrite(TaskApiCall.builder().setMethodKey(1229).run(new ApiCallTask(25, new IdOperation(endpointId, 7))).build());
        unregisterEndpoint(endpointId);
    }


    @Override
    public final Task rejectConnection(String endpointId) {
        return doWrite(TaskApiCall.builder().setMethodKey(1229).run(new ApiCallTask(this, new IdOperation(endpointId, 8), 24)).build());
    }


    /**
     * All four overloads follow the same order: wrap the lifecycle callback in a
     * LifecycleCallbackWrapper, register the endpoint listener, send the request under key 1226,
     * then attach an EndpointFailureListener tagged 3, 0, 2 or 1 that receives the endpoint id.
     */
    @Override
    public final Task requestConnection(String name, String endpointId, ConnectionLifecycleCallback connectionLifecycleCallback) {
        Task doWrite;

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());
        // The endpoint listener is registered before the request is written, so it exists by the
        // time the write is issued.
        registerEndpoint(endpointId);

        doWrite = doWrite(TaskApiCall.builder().run(new u0_2(this, name, endpointId, registerListener, 20)).setMethodKey(1226).build());

        return doWrite.addOnFailureListener(new EndpointFailureListener(this, endpointId, 3));
    }


    @Override
    public final Task requestConnection(String name, String endpointId, ConnectionLifecycleCallback connectionLifecycleCallback, ConnectionOptions connectionOptions) {
        Task doWrite;

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());
        registerEndpoint(endpointId);

        // The overloads that take ConnectionOptions or byte[] endpoint info add the zza.zzf
        // feature requirement. Only the overload with a String name and no options leaves it out.
        doWrite = doWrite(TaskApiCall.builder().setFeatures(zza.zzf).run(new OptionsCall(this, name, endpointId, registerListener, connectionOptions, 6)).setMethodKey(1226).build());

        return doWrite.addOnFailureListener(new EndpointFailureListener(this, endpointId, 0));
    }

    @Override
    public final Task requestConnection(byte[] endpointInfo, String endpointId, ConnectionLifecycleCallback connectionLifecycleCallback) {
        Task doWrite;

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());
        registerEndpoint(endpointId);

        doWrite = doWrite(TaskApiCall.builder().setFeatures(zza.zzf).run(new u0_2(this, endpointInfo, endpointId, registerListener, 19)).setMethodKey(1226).build());

        return doWrite.addOnFailureListener(new EndpointFailureListener(this, endpointId, 2));
    }


    @Override
    public final Task requestConnection(byte[] endpointInfo, String endpointId, ConnectionLifecycleCallback connectionLifecycleCallback, ConnectionOptions connectionOptions) {
        Task doWrite;

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());
        registerEndpoint(endpointId);

        doWrite = doWrite(TaskApiCall.builder().setFeatures(zza.zzf).run(new OptionsCall(this, endpointInfo, endpointId, registerListener, connectionOptions, 4)).setMethodKey(1226).build());

        return doWrite.addOnFailureListener(new EndpointFailureListener(this, endpointId, 1));
    }


    /**
     * Both sendPayload overloads use key 1228. The List form sends the payload to all the listed
     * ids in a single call.
     */
    @Override
    public final Task sendPayload(String endpointId, Payload payload) {
        return doWrite(TaskApiCall.builder().run(new p_2(this, endpointId, payload, 19)).setMethodKey(1228).build());
    }


    @Override
    public final Task sendPayload(List list, Payload payload) {
        return doWrite(TaskApiCall.builder().run(new p_2(this, list, payload, 17)).setMethodKey(1228).build());
    }

    /**
     * Two holders are made. The wrapped lifecycle callback travels inside the advertising call
     * itself. The holder around a new Object, under the advertising type string, is the one the
     * registry tracks, so stopAdvertising can remove it by type.
     */
    @Override
    public final Task startAdvertising(String name, String serviceId, ConnectionLifecycleCallback connectionLifecycleCallback, AdvertisingOptions advertisingOptions) {

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());

        ListenerHolder registerListener2 = this.registry.registerListener(this, new Object(), UnityPlayerGameActivity.a("20343D333B27203C274028"));

        // The register side runs the advertising call and the unregister side runs
        // STOP_ADVERTISING, both under key 1266.
        return this.registry.registerEventListener(this, RegistrationMethods.builder().withHolder(registerListener2)
                .register(new OptionsCall(this, name, serviceId, registerListener, advertisingOptions, 5))
                .unregister(NearbyCalls.STOP_ADVERTISING).setMethodKey(1266).build());
    }

    @Override
    public final Task startAdvertising(byte[] endpointInfo, String serviceId, ConnectionLifecycleCallback connectionLifecycleCallback, AdvertisingOptions advertisingOptions) {

        ListenerHolder registerListener = registerListener(new LifecycleCallbackWrapper(this, connectionLifecycleCallback), ConnectionLifecycleCallback.class.getName());

        // This works like the String overload, but it also requires zza.zzf and unregisters with
        // STOP_ADVERTISING_WITH_INFO.
        ListenerHolder registerListener2 = this.registry.registerListener(this, new Object(), UnityPlayerGameActivity.a("20343D333B27203C274028"));

        return this.registry.registerEventListener(this, RegistrationMethods.builder().withHolder(registerListener2)
                .setFeatures(zza.zzf)
                .register(new OptionsCall(this, endpointInfo, serviceId, registerListener, advertisingOptions, 7))
                .unregister(NearbyCalls.STOP_ADVERTISING_WITH_INFO).setMethodKey(1266).build());
    }

    /**
     * The discovery callback itself is held under the discovery type string, so stopDiscovery and
     * stopAllEndpoints can remove it by type. On success a listener receives discoveryOptions, and
     * failures go to DISCOVERY_FAILURE.
     */
    @Override
    public final Task startDiscovery(String serviceId, EndpointDiscoveryCallback endpointDiscoveryCallback, DiscoveryOptions discoveryOptions) {

        String listenerType = UnityPlayerGameActivity.a("2539383526252C3D37");
        ListenerHolder registerListener = this.registry.registerListener(this, endpointDiscoveryCallback, listenerType);

        return this.registry.registerEventListener(this, RegistrationMethods.builder().withHolder(registerListener)
                .register(new u0_2(this, serviceId, registerListener, discoveryOptions, 21))
                .unregister(NearbyCalls.STOP_DISCOVERY).setMethodKey(1267).build())
                .addOnSuccessListener(new p_2(this, 18, discoveryOptions)).addOnFailureListener(NearbyCalls.DISCOVERY_FAILURE);
    }

    @Override
    public final void stopAdvertising() {
        // This string must equal the one startAdvertising registers under, or the registry will
        // look up a different type.
        String listenerType = UnityPlayerGameActivity.a("20343D333B27203C274028");
        this.registry.unregisterAllForType(this, listenerType);
    }

    /**
     * Removes advertising and then discovery by type, then writes STOP_ALL_ENDPOINTS under key
     * 1229. A separate StopCompletionListener runs on discovery's success and another runs when
     * the final write completes, so a single call can trigger two of them.
     */
    @Override
    public final void stopAllEndpoints() {

        String listenerType = UnityPlayerGameActivity.a("20343D333B27203C274028");
        this.registry.unregisterAllForType(this, listenerType);

        String listenerType2 = UnityPlayerGameActivity.a("2539383526252C3D37");
        this.registry.unregisterAllForType(this, listenerType2).addOnSuccessListener(new StopCompletionListener(this));

        doWrite(TaskApiCall.builder().setMethodKey(1229).run(new ApiCallTask(25, NearbyCalls.STOP_ALL_ENDPOINTS)).build()).addOnCompleteListener(new StopCompletionListener(this));

    }


    @Override
    public final void stopDiscovery() {
        String listenerType = UnityPlayerGameActivity.a("2539383526252C3D37");
        // Only the discovery type is removed here. Advertising registrations and endpoint
        // listeners are left in place.
        this.registry.unregisterAllForType(this, listenerType).addOnSuccessListener(new StopCompletionListener(this));
    }


}
