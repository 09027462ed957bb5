/*
 * Owns the worker threads and open streams behind payload transfers. A pool of six threads runs
 * the work, and the streams, outputs and transfers maps, keyed by payload id, hold what must later
 * be closed. releasePayload closes and removes all three entries for one id. deliverStatus writes
 * a single status byte and always closes its stream. Workers read the volatile closing flag to
 * decide how loudly to log a failure.
 */
package app.nearby;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.unity3d.player.UnityPlayerGameActivity;

import ioutil.IoUtils;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PayloadExecutor {
    public final ExecutorService executor;
    public final ArrayMap streams;
    public volatile boolean closing;
    public final ArrayMap outputs;
    public final ArrayMap transfers;

    public PayloadExecutor() {
        ThreadFactory factory = Executors.defaultThreadFactory();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // Core and maximum sizes are both 6 and the queue is unbounded, so extra tasks wait in the
        // queue instead of adding threads.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(6, 6, 60L, unit, queue, factory);
        // With core time-out on, all six threads can exit after 60 seconds idle and are recreated
        // when needed.
        pool.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so its settings cannot be changed by casting.
        this.executor = Executors.unconfigurableExecutorService(pool);
        this.streams = new ArrayMap(0);
        this.closing = false;
        this.outputs = new ArrayMap(0);
        this.transfers = new ArrayMap(0);
    }

    /**
     * Writes byte 1 when failed and 0 on success. A write error is only logged, and the finally
     * block closes the stream in every case.
     */
    public static void deliverStatus(ParcelFileDescriptor.AutoCloseOutputStream stream, boolean failed, long payloadId) {
        try {
            int statusByte;
            if(failed) {
                statusByte = 1;
            } else {
                statusByte = 0;
            }

            stream.write(statusByte);
        } catch (IOException e) {
            Log.w(UnityPlayerGameActivity.a("0F352A242B2A0A2020402A3133283F2525"), String.format("Unable to deliver status for Payload %d", new Object[]{Long.valueOf(payloadId)}), e);
        } finally {
            IoUtils.closeQuietly(stream);
        }

    }

    /**
     * Runs under this object's lock. An id with no entries leaves every map unchanged.
     */
    public final synchronized void releasePayload(long payloadId) {
        Long key = Long.valueOf(payloadId);
        // Each stream is closed before its key is removed, so a stream is not dropped while still
        // open.
        IoUtils.closeQuietly((Closeable)this.streams.get(key));
        this.streams.remove(key);
        IoUtils.closeQuietly((Closeable)this.outputs.get(key));
        this.outputs.remove(key);
        // ArrayMap.remove returns the removed value, so the file and stream descriptors are closed
        // only when a transfer was recorded for this id.
        ParcelablePayload payload = (ParcelablePayload)this.transfers.remove(key);
        if(payload != null) {
            IoUtils.closeDescriptor(payload.filePfd);
            IoUtils.closeDescriptor(payload.streamPfd);
        }

    }
}
