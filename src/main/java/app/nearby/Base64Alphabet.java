/*
 * Two-way map between 6-bit values and characters. chars turns a value into its character, and
 * values, filled once from chars, turns a character back into its value for decode.
 */
package app.nearby;

import java.util.Arrays;

/**
 * The characters of a 6-bit alphabet, in value order. Four characters make a group of three
 * bytes; a last group of two or three characters is valid, one alone is not.
 */
public final class Base64Alphabet {
    public final String name;
    public final char[] chars;
    public final int charsPerChunk = 4;
    public final boolean[] validPadding = {true, false, true, true};
    /**
     * Indexed by character code, so it covers only codes below 128; -1 marks a character that is
     * not in the alphabet.
     */
    public final byte[] values = new byte[128];

    public Base64Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
        Arrays.fill(this.values, (byte) -1);
        // Every character in chars must be below 128, or this store goes out of bounds. A repeated
        // character keeps its last index.
        for (int i = 0; i < chars.length; i++) {
            this.values[chars[i]] = (byte) i;
        }
    }

    /**
     * The value of c, or EncodingException when c is not in the alphabet.
     */
    public final int decode(char c) throws EncodingException {
        // The c < 128 test keeps the lookup inside the table, so any wider character reaches the
        // exception.
        if (c < 128 && this.values[c] != -1) {
            return this.values[c];
        }
        throw new EncodingException("Unrecognized character: " + c);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
