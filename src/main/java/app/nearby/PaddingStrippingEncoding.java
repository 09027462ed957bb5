/*
 * Wraps another BaseEncoding and delegates every call to it, with two changes: a removes a fixed
 * set of characters from the text first, and d enlarges the delegate's size figure. b hands the
 * delegate an AppendableWriter around the caller's target rather than the target itself.
 */
package app.nearby;

import com.unity3d.player.UnityPlayerGameActivity;

import java.io.IOException;
import java.math.RoundingMode;

public final class PaddingStrippingEncoding extends BaseEncoding {
    public final BaseEncoding encoding;

    public PaddingStrippingEncoding(BaseNCodec encodingNoPadding) {
        this.encoding = encodingNoPadding;
    }

    public final int a(byte[] target, CharSequence chars) throws EncodingException {
        // Drop the ignored characters before handing the text on.
        StringBuilder stringBuilder = new StringBuilder(chars.length());
        int i = 0;
        while (i < chars.length()) {
            char charAt = chars.charAt(i);
            String droppedChars = UnityPlayerGameActivity.a("7B");
            // A character is kept only if it is absent from the dropped set; the builder is sized
            // to the input length because the result can only be as long or shorter.
            if (droppedChars.indexOf(charAt) < 0) {
                stringBuilder.append(charAt);
            }
            i++;
        }
        // The delegate sees only the filtered text, so any count it returns is based on that
        // shorter string.
        return this.encoding.a(target, stringBuilder);
    }

    public final void b(Appendable target, byte[] bytes, int off) throws IOException {
        this.encoding.b(new AppendableWriter(target), bytes, off);
    }

    public final int c(int bytes) {
        return this.encoding.c(bytes);
    }

    public final int d(int chars) {
        int decodedSize = this.encoding.d(chars);
        // Adds one for every two units after the first: a delegate size of 5 gives 5 + floor(4 /
        // 2) = 7, and 0 stays 0 because max keeps the offset from going negative.
        return decodedSize + util.MathUtil.divide(Math.max(0, decodedSize - 1), 2, RoundingMode.FLOOR);
    }

    public final CharSequence e(CharSequence sequence) {
        return this.encoding.e(sequence);
    }

    public final String toString() {
        String suffix = UnityPlayerGameActivity.a("6F27222221002C3F2F5C2E26283378696C6B7F697D67");
        // The text is the wrapped encoding's own toString followed by a fixed suffix.
        return this.encoding + suffix;
    }
}
