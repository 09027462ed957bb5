/*
 * A reader-mode callback that takes no action. onTagDiscovered returns at once, so a tag read
 * while reader mode is on reaches no handler.
 */
package app.nearby;

import android.nfc.NfcAdapter;
import android.nfc.Tag;

/**
 * Reader mode's callback. Reader mode is on so that the platform does not dispatch tags while the
 * client discovers; the tags it reads are dropped.
 */
public final class NfcTagDispatcher implements NfcAdapter.ReaderCallback {
    public NfcTagDispatcher(NfcDispatcher dispatcher) {
    }

    @Override
    public final void onTagDiscovered(Tag tag) {
    }
}
