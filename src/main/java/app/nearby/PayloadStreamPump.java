/*
 * Runnable that copies one payload's input stream into an output stream, then reports the outcome
 * through PayloadExecutor.deliverStatus on a separate status stream. A copy failure is logged as a
 * warning, or only at debug level when the owner's closing flag is set. All three streams are
 * closed at the end, whether or not the copy succeeded.
 */
package app.nearby;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.unity3d.player.UnityPlayerGameActivity;

import ioutil.IoUtils;

import java.io.IOException;
import java.io.InputStream;

public final class PayloadStreamPump implements Runnable {
    public final PayloadExecutor owner;
    public final InputStream input;
    public final ParcelFileDescriptor.AutoCloseOutputStream output;
    public final long payloadId;
    public final ParcelFileDescriptor.AutoCloseOutputStream statusStream;

    public PayloadStreamPump(PayloadExecutor owner, InputStream inputStream, ParcelFileDescriptor.AutoCloseOutputStream outputStream, long payloadId, ParcelFileDescriptor.AutoCloseOutputStream statusStream) {
        this.owner = owner;
        this.input = inputStream;
        this.output = outputStream;
        this.payloadId = payloadId;
        this.statusStream = statusStream;
    }

    @Override
    public final void run() {
        boolean failed = false;
        try {
            // The buffer size argument is 65536.
            IoUtils.copy(this.input, this.output, 65536);
        } catch (IOException e) {
            failed = true;
            // closing is volatile, so this read sees a shutdown flag set on another thread.
            boolean closing = this.owner.closing;
            String tag = UnityPlayerGameActivity.a("0F352A242B2A0A2020402A3133283F2525");
            // A failure while the executor is shutting down is expected and only logged at debug level
            if (!closing) {
                Log.w(tag, String.format(UnityPlayerGameActivity.a("0428283339272020200E2C3D373839253169203D3D2B4F2272212E226B06282A25202F4A6F7723"), payloadId), e);
            } else {
                Log.d(tag, String.format(UnityPlayerGameActivity.a("1535393B203D283B27402872242E20323F2734693C3A5C2A332A613624246903283622412E366764346B323C36693B210E3C3A3235342421277326296E613A26202E39253119323023214F2B013333352A3B2C2167"), payloadId));
            }
        } finally {
            // The order is fixed: input is closed, then the status byte is sent, then output is
            // closed.
            IoUtils.closeQuietly(input);
            // deliverStatus closes statusStream itself, so it is not closed again here.
            PayloadExecutor.deliverStatus(statusStream, failed, payloadId);
            IoUtils.closeQuietly(output);
        }
    }
}
