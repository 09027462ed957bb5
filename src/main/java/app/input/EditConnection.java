/*
 * Forwards every call to the target connection; the true flag marks the wrapper as mutable, so
 * setTarget may later replace the target.
 */
package app.input;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/**
 * The input connection a text field hands the IME; GamesTaskHandler.deleteEmojiSpansAround
 * brackets its delete in this connection's batch edit.
 */
public class EditConnection extends InputConnectionWrapper {
    public EditConnection(InputConnection target) {
        super(target, true);
    }
}
