/*
 * Fixes the encode and decode flows once, on top of five abstract steps. encode sizes a builder
 * with d and fills it with b. decode strips padding with e, sizes a buffer with c and fills it
 * with a.
 */
package app.nearby;

import java.io.IOException;
import java.util.Arrays;

/**
 * A binary-to-text encoding. a decodes into a buffer and returns the byte count, b encodes the
 * first len bytes, c is the most bytes a text of the given length decodes to, d the most
 * characters the given byte count encodes to, and e strips trailing padding.
 */
public abstract class BaseEncoding {
    public abstract int a(byte[] target, CharSequence chars) throws EncodingException;

    public abstract void b(Appendable target, byte[] bytes, int len) throws IOException;

    public abstract int c(int chars);

    public abstract int d(int bytes);

    public abstract CharSequence e(CharSequence chars);

    public final String encode(byte[] bytes) {
        StringBuilder builder = new StringBuilder(d(bytes.length));
        try {
            b(builder, bytes, bytes.length);
        } catch (IOException e) {
            // A StringBuilder does not throw.
            throw new AssertionError(e);
        }
        return builder.toString();
    }

    public final byte[] decode(CharSequence chars) throws EncodingException {
        CharSequence trimmed = e(chars);
        // c gives an upper bound from the stripped length, so the buffer may be longer than the
        // decoded data.
        byte[] buffer = new byte[c(trimmed.length())];
        // The copy cuts the buffer to the count that a returns. An EncodingException from a ends
        // decode with nothing returned.
        return Arrays.copyOf(buffer, a(buffer, trimmed));
    }
}
