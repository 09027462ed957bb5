/*
 * Acts as both a success listener and a completion listener, so it can follow a task whatever its
 * outcome; either way it turns off the client's NFC dispatcher.
 */
package app.nearby;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

/**
 * Once discovery or all endpoints stopped, NFC reader mode is no longer asked for.
 */
public final class StopCompletionListener implements OnSuccessListener, OnCompleteListener {
    public final NearbyConnectionsClient client;

    public StopCompletionListener(NearbyConnectionsClient client) {
        this.client = client;
    }

    @Override
    public final void onSuccess(Object result) {
        NfcDispatcher nfc = this.client.helper;
        // With no dispatcher there is nothing to switch off.
        if (nfc != null) {
            nfc.enabled = false;
            // enabled is cleared first so that updateReaderMode sees the new value.
            nfc.updateReaderMode();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Completion, whether the task failed or not, does the same as success.
        onSuccess(null);
    }
}
