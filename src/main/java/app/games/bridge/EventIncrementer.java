/*
 * Batches event increments per event id and sends them to the games service in one pass on the
 * main looper. increment sums amounts into pendingIncrements under lock and posts flush when the
 * batch was empty; flush sends each summed count through incrementEvent and then clears the map.
 * incrementEvent writes the id and amount into a Parcel and sends it only while the
 * ConnectionClient reports connected, otherwise it logs and drops the count.
 */
package app.games.bridge;

import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.play_billing.o_2;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.games2.CheckUtils;
import app.handler.MainHandler;

public final class EventIncrementer {
    public boolean closed;
    public final ConnectionClient client;
    public final Object lock;
    public final MainHandler handler;
    /**
     * Maps each event id to an AtomicInteger running total; an empty map means no flush is queued.
     */
    public final HashMap pendingIncrements;

    public EventIncrementer(ConnectionClient connectionClient) {
        Objects.requireNonNull(connectionClient);
        this.client = connectionClient;
        Looper mainLooper = connectionClient.getContext().getMainLooper();
        this.lock = new Object();
        this.handler = new MainHandler(mainLooper, 1);
        this.pendingIncrements = new HashMap();
    }

    /**
     * Adds to the batch. The first count of a batch posts flush on the main looper; a load of the
     * events flushes first as well.
     */
    public final void increment(String eventId, int amount) {
        synchronized (this.lock) {
            // Posting only when the map goes from empty to non-empty queues one flush per batch;
            // for example increment("a", 2) then increment("a", 3) before the flush runs posts
            // once and sends a single amount of 5.
            if (this.pendingIncrements.isEmpty()) {
                this.handler.post(this::flush);
            }
            AtomicInteger count = (AtomicInteger) this.pendingIncrements.get(eventId);
            if (count == null) {
                this.pendingIncrements.put(eventId, new AtomicInteger(amount));
            } else {
                count.addAndGet(amount);
            }
        }
    }

    public final void incrementEvent(int amount, String eventId) {
        String tag = UnityPlayerGameActivity.a("063126333A14243C0D422637293519262625");
        String messagePart = UnityPlayerGameActivity.a("61323276");
        // Remote and security failures are logged and swallowed, so one failed event does not stop
        // flush from sending the rest.
        try {
            ConnectionClient connectionClient = this.client;
            if (connectionClient.isConnected()) {
                o_2 service = (ServiceProxy) connectionClient.getService();
                Parcel parcel = service.e();
                parcel.writeString(eventId);
                parcel.writeInt(amount);
                service.g(12017, parcel);
                return;
            }
            // A disconnected client drops this amount; flush still clears the entry afterwards, so
            // it is not retried.
            CheckUtils.logError(tag, "Unable to increment event " + eventId + messagePart + amount + " because the games client is no longer connected");
        } catch (RemoteException e) {
            CheckUtils.logWarningWithCause(tag, UnityPlayerGameActivity.a("3235392020302C6F2A472A36"), e);
        } catch (SecurityException e) {
            String logTag = CheckUtils.tagFor(tag);
            if (Log.isLoggable(CheckUtils.logConfig.a, Log.ERROR)) {
                Log.e(logTag, UnityPlayerGameActivity.a("08236B262532302A3C0E3C3B202F352F7626263D70"), e);
            }
        }
    }

    public final void flush() {
        // Holding lock for the whole pass keeps increment from changing the map while it is
        // iterated and then cleared.
        synchronized (this.lock) {
            HashMap hashMap = this.pendingIncrements;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                incrementEvent(((AtomicInteger) entry.getValue()).get(), (String) entry.getKey());
            }
            hashMap.clear();
        }
    }
}
