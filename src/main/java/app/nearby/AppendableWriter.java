/*
 * Writer that forwards characters one at a time to an Appendable and inserts a separator between
 * groups of two. The group count lives in a field, so grouping carries on across separate write
 * calls.
 */
package app.nearby;

import com.unity3d.player.UnityPlayerGameActivity;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes to target and puts the separator that PaddingStrippingEncoding drops on decoding after
 * every two characters, never at the end.
 */
public final class AppendableWriter extends Writer {
    public final Appendable target;
    public int untilSeparator = 2;

    public AppendableWriter(Appendable target) {
        this.target = target;
    }

    @Override
    public final void write(char[] buffer, int off, int len) throws IOException {
        for (int i = off; i < off + len; i++) {
            // The separator is added before a character, and only once two have gone out. Writing
            // "abcde" gives a, b, separator, c, d, separator, e.
            if (this.untilSeparator == 0) {
                this.target.append(UnityPlayerGameActivity.a("7B"));
                this.untilSeparator = 2;
            }
            this.target.append(buffer[i]);
            this.untilSeparator--;
        }
    }

    /**
     * Nothing is buffered here, and the target is neither flushed nor closed.
     */
    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
