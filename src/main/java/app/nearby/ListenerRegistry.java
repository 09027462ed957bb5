/*
 * Tracks a client's listener registrations. listenerKeysByType groups listener keys under a type
 * string, and registeredKeys holds the keys that have an event-listener registration. The static
 * map caches one registry per ClientKey, and since all ClientKeys are equal, every caller shares
 * that single registry. registerListener files a new listener's key under its type, and
 * registerEventListener records a key and starts its registration. unregisterAllForType and
 * unregisterListener drop keys and ask the API to unregister them. Every instance method is
 * synchronized on the registry.
 */
package app.nearby;

import androidx.collection.ArrayMap;
import collection.CompactSet;
import collection.CompactSetIterator;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ListenerRegistry {
    public static final ArrayMap instances = new ArrayMap(0);
    public final ArrayMap listenerKeysByType;
    public final CompactSet registeredKeys;
    public final ArrayMap keysByRegistration;

    public ListenerRegistry() {
        this.listenerKeysByType = new ArrayMap(0);
        this.registeredKeys = new CompactSet(0);
        this.keysByRegistration = new ArrayMap(0);
    }

    /**
     * Creates the registry on first request while holding the class lock, so concurrent first
     * calls cannot create two registries.
     */
    public static synchronized ListenerRegistry getInstance(NearbyConnectionsClient nearbyConnectionsClient) {
        ListenerRegistry listenerRegistry;
        synchronized (ListenerRegistry.class) {
            ArrayMap registries = instances;
            ClientKey clientKey = new ClientKey(nearbyConnectionsClient);
            if (!registries.containsKey(clientKey)) {
                registries.put(clientKey, new ListenerRegistry());
            }
            listenerRegistry = (ListenerRegistry) registries.get(clientKey);
        }
        return listenerRegistry;
    }

    public final synchronized ListenerHolder registerListener(NearbyConnectionsClient nearbyConnectionsClient, Object obj, String str) {
        com.google.android.gms.common.internal.i0_2.h(obj);
        ListenerHolder registerListener = nearbyConnectionsClient.registerListener(obj, str);
        ListenerHolder.ListenerKey listenerKey = registerListener.getListenerKey();
        com.google.android.gms.common.internal.i0_2.i(listenerKey, com.unity3d.player.UnityPlayerGameActivity.a("0A35327624263A3B6E4020266723356B383C3F25"));
        ArrayMap keysByType = this.listenerKeysByType;
        Set set = (Set) keysByType.get(str);
        // The set for a type is created on first use; because it is a set, registering the same
        // key twice keeps one entry.
        if (set == null) {
            set = new CompactSet(0);
            keysByType.put(str, set);
        }
        set.add(listenerKey);
        return registerListener;
    }

    public final synchronized Task registerEventListener(NearbyConnectionsClient nearbyConnectionsClient, RegistrationMethods registrationMethods) {
        ListenerHolder.ListenerKey listenerKey = registrationMethods.register.getListenerKey();
        com.google.android.gms.common.internal.i0_2.i(listenerKey, com.unity3d.player.UnityPlayerGameActivity.a("0A35327624263A3B6E4020266723356B383C3F25"));
        // add returns false if the key was already present. That result goes to the failure
        // listener together with the key.
        boolean add = this.registeredKeys.add(listenerKey);
        // The key is recorded before the registration task finishes, not after it succeeds.
        return nearbyConnectionsClient.doRegisterEventListener(registrationMethods).addOnFailureListener(new RegistrationFailureListener(this, nearbyConnectionsClient, listenerKey, add));
    }

    /**
     * An unknown type yields Tasks.whenAll of an empty collection, which is already complete.
     */
    public final synchronized Task unregisterAllForType(GoogleApi googleApi, String str) {
        CompactSet tasks = new CompactSet(0);
        Set set = (Set) this.listenerKeysByType.get(str);
        if (set == null) {
            return Tasks.whenAll(tasks);
        }
        CompactSet keys = new CompactSet(0);
        // The keys are copied first because unregisterListener removes them from this same type
        // set while the loop is running.
        keys.addAll(set);
        CompactSetIterator iterator = new CompactSetIterator(keys);
        while (iterator.hasNext()) {
            ListenerHolder.ListenerKey listenerKey = (ListenerHolder.ListenerKey) iterator.next();
            // Keys of this type that are not in registeredKeys get no unregister call; they are
            // dropped only when the type entry is removed below.
            if (this.registeredKeys.contains(listenerKey)) {
                tasks.add(unregisterListener(googleApi, listenerKey));
            }
        }
        this.listenerKeysByType.remove(str);
        return Tasks.whenAll(tasks);
    }

    /**
     * Removes the key from registeredKeys and from the first type set that contains it. It also
     * removes one keysByRegistration entry whose listener, combined with that type, yields an
     * equal key. The API unregister is requested even when the key was found nowhere.
     */
    public final synchronized Task unregisterListener(GoogleApi googleApi, ListenerHolder.ListenerKey listenerKey) {
        this.registeredKeys.remove(listenerKey);
        Iterator it = this.listenerKeysByType.keySet().iterator();
        String str = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String type = (String) it.next();
            Set set = (Set) this.listenerKeysByType.get(type);
            if (set.contains(listenerKey)) {
                set.remove(listenerKey);
                str = type;
                // The loop stops at the first match, so a key filed under two types stays in the
                // second one.
                break;
            }
        }
        if (str != null) {
            Iterator entries = this.keysByRegistration.entrySet().iterator();
            while (true) {
                if (!entries.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) entries.next();
                if (ListenerHolders.createListenerKey(entry.getValue(), str).equals(listenerKey)) {
                    // The entry is removed from the map while iterating over it, but the loop
                    // breaks at once and the iterator is never used again.
                    this.keysByRegistration.remove(entry.getKey());
                    break;
                }
            }
        }
        return googleApi.doUnregisterEventListener(listenerKey);
    }
}
