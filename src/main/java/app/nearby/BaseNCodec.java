/*
 * Base of alphabet-driven codecs. It maps BaseEncoding's single-letter steps onto decodeInto and
 * encodeTo, strips trailing padding before decoding, and derives buffer bounds from the alphabet's
 * group size.
 */
package app.nearby;

import java.io.IOException;

/**
 * Encoding over an alphabet with an optional padding character. Subclasses do the whole groups;
 * encodeChunk writes a final partial group and pads it.
 */
public abstract class BaseNCodec extends BaseEncoding {
    public final Base64Alphabet alphabet;
    /**
     * Null means unpadded output: encodeChunk adds no padding, and trimPadding returns its input
     * as it is.
     */
    public final Character paddingChar;

    public BaseNCodec(Base64Alphabet alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract int decodeInto(byte[] target, CharSequence chars) throws EncodingException;

    public abstract void encodeTo(Appendable appendable, byte[] data, int length) throws IOException;

    /**
     * Writes len bytes from off, fewer than a whole group, as the characters their bits reach
     * (zero bits fill the last one), then pads to a whole group.
     */
    public final void encodeChunk(Appendable appendable, byte[] data, int off, int len) throws IOException {
        // Packs the bytes big-endian into one int; with len at most two, no more than 16 bits are
        // held.
        int bits = 0;
        for (int i = 0; i < len; i++) {
            bits = (bits << 8) | (data[off + i] & 255);
        }
        int bitCount = len * 8;
        int written = 0;
        // Emits one character per 6 bits, rounded up. For len 1 with byte 0x4D, the shifts are 2
        // and -4, giving 0x4D >>> 2 = 19 and (0x4D << 4) & 63 = 16: two characters. For len 2, the
        // shifts are 10, 4 and -2: three characters.
        for (int shift = bitCount - 6; shift > -6; shift -= 6) {
            int index = shift >= 0 ? bits >>> shift : bits << -shift;
            appendable.append(this.alphabet.chars[index & 63]);
            written++;
        }
        // So one byte ends with two padding characters and two bytes end with one, filling up to
        // charsPerChunk.
        while (this.paddingChar != null && written < this.alphabet.charsPerChunk) {
            appendable.append(this.paddingChar.charValue());
            written++;
        }
    }

    public final CharSequence trimPadding(CharSequence chars) {
        if (this.paddingChar == null) {
            return chars;
        }
        int end = chars.length();
        // Strips every trailing padding character, however many there are: "QQ==" becomes "QQ" and
        // "Q===" becomes "Q".
        while (end > 0 && chars.charAt(end - 1) == this.paddingChar.charValue()) {
            end--;
        }
        return chars.subSequence(0, end);
    }

    @Override
    public final int a(byte[] target, CharSequence chars) throws EncodingException {
        return decodeInto(target, chars);
    }

    @Override
    public final void b(Appendable target, byte[] bytes, int len) throws IOException {
        encodeTo(target, bytes, len);
    }

    @Override
    public final int c(int chars) {
        // Rounds bits up to bytes, in long so that chars * 6 cannot overflow. 4 characters give
        // (24 + 7) / 8 = 3. 3 characters also give 3, one more than they hold, and decode trims
        // that extra byte.
        return (int) ((chars * 6L + 7) / 8);
    }

    @Override
    public final int d(int bytes) {
        // Counts a whole padded group for any partial one. 4 bytes give 4 * ((4 + 2) / 3) = 8, the
        // padded length, which is an upper bound when paddingChar is null.
        return this.alphabet.charsPerChunk * ((bytes + 2) / 3);
    }

    @Override
    public final CharSequence e(CharSequence chars) {
        return trimPadding(chars);
    }

    @Override
    public String toString() {
        return this.alphabet.toString();
    }
}
