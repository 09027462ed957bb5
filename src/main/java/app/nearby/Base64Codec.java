/*
 * Base64 codec over a caller-supplied 64-character alphabet, with '=' as padding. It builds on a
 * base codec that supplies padding trimming, per-character decoding and encoding of a final
 * partial group. Encoding packs each 3 bytes into 24 bits and writes four 6-bit characters.
 * Decoding reverses this, and a final group may hold only as many characters as the alphabet's
 * validPadding table allows.
 */
package app.nearby;

import java.io.IOException;

public final class Base64Codec extends BaseNCodec {
    public Base64Codec(String name, String alphabetChars) {
        super(new Base64Alphabet(name, alphabetChars.toCharArray()), '=');
        // An alphabet that is not exactly 64 characters long is rejected with
        // IllegalArgumentException.
        if (this.alphabet.chars.length != 64) {
            throw new IllegalArgumentException();
        }
    }

    @Override // app.nearby.BaseNCodec
    public final int decodeInto(byte[] target, CharSequence chars) throws EncodingException {
        int fourthPos;
        CharSequence trimmed = trimPadding(chars);
        int pos = 0;
        int length = trimmed.length();
        Base64Alphabet base64Alphabet = this.alphabet;
        // The leftover length modulo the chunk size must be marked valid. Otherwise an
        // EncodingException is thrown, with the trimmed length appended to its message.
        if (base64Alphabet.validPadding[length % base64Alphabet.charsPerChunk]) {
            int written = 0;
            while (true) {
                int length2 = trimmed.length();
                if (pos >= length2) {
                    break;
                }
                int firstDigit = base64Alphabet.decode(trimmed.charAt(pos));
                int secondPos = pos + 1;
                // With the standard alphabet, "TWFu" gives T=19 and W=22. 19<<18 | 22<<12 =
                // 0x4D6000, whose top byte is 0x4D ('M').
                int high = firstDigit << 18;
                int digit = base64Alphabet.decode(trimmed.charAt(secondPos));
                int bits = (digit << 12) | high;
                int afterFirst = written + 1;
                // The (byte) cast keeps only the low 8 bits of the shifted value, so no mask is
                // needed.
                target[written] = (byte) (bits >>> 16);
                int thirdPos = secondPos + 1;
                // A final group of 2 characters yields 1 byte, 3 characters yield 2 bytes and 4
                // characters yield 3 bytes.
                if (thirdPos < trimmed.length()) {
                    digit = base64Alphabet.decode(trimmed.charAt(thirdPos));
                    // Continuing the example, F=5 adds 5<<6, giving 0x4D6140, and the middle byte
                    // is 0x61 ('a').
                    int moreBits = bits | (digit << 6);
                    int afterSecond = afterFirst + 1;
                    target[afterFirst] = (byte) ((moreBits >>> 8) & 255);
                    fourthPos = thirdPos + 1;
                    if (fourthPos < trimmed.length()) {
                        // With u=46 the value is 0x4D616E, and its low byte 0x6E is 'n'.
                        target[afterSecond] = (byte) ((moreBits | base64Alphabet.decode(trimmed.charAt(fourthPos))) & 255);
                        written = afterSecond + 1;
                        pos = fourthPos + 1;
                    } else {
                        written = afterSecond;
                        pos = fourthPos;
                    }
                } else {
                    pos = thirdPos;
                    written = afterFirst;
                }
            }
            return written;
        }
        String message = com.unity3d.player.UnityPlayerGameActivity.a("083E3D37253A2D6F27403F2733613C2E382E27216F");
        int length3 = trimmed.length();
        StringBuilder sb = new StringBuilder(message);
        sb.append(length3);
        throw new EncodingException(sb.toString());
    }

    @Override // app.nearby.BaseNCodec
    public final void encodeTo(Appendable appendable, byte[] data, int length) throws IOException {
        app.games2.CheckUtils.checkRangeIndex(0, length, data.length);
        int offset = 0;
        int remaining = length;
        // Whole 3-byte groups: for example, "Man" packs to 0x4D616E, which splits into the indices
        // 19, 22, 5 and 46.
        while (remaining >= 3) {
            int nextRemaining = remaining - 3;
            int chunk = ((data[offset] & 255) << 16) | ((data[offset + 1] & 255) << 8) | (data[offset + 2] & 255);
            Base64Alphabet base64Alphabet = this.alphabet;
            char[] leadChars = base64Alphabet.chars;
            char[] tailChars = base64Alphabet.chars;
            appendable.append(leadChars[(chunk >>> 18) & 63]);
            appendable.append(tailChars[(chunk >>> 12) & 63]);
            appendable.append(tailChars[(chunk >>> 6) & 63]);
            appendable.append(tailChars[chunk & 63]);
            offset += 3;
            remaining = nextRemaining;
        }
        // One or two leftover bytes are passed to the base codec's partial-group encoder.
        if (offset < length) {
            encodeChunk(appendable, data, offset, length - offset);
        }
    }
}
