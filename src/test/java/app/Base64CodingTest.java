/*
 * Checks Base64Codec round trips, its errors on bad input and on a bad alphabet, and
 * PaddingStrippingEncoding's separator handling, under Robolectric.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.nearby.Base64Codec;
import app.nearby.EncodingException;
import app.nearby.PaddingStrippingEncoding;

import com.unity3d.player.UnityPlayerGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base64 over a caller's alphabet, and its separated form. */
@RunWith(RobolectricTestRunner.class)
public class Base64CodingTest {
    /**
     * The 64 characters in the standard Base64 order, so results can be checked against ordinary
     * Base64.
     */
    static final Base64Codec CODEC = new Base64Codec("base64", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");

    @Test
    public void encodesAndDecodesWholeAndPartialGroups() throws Exception {
        assertEquals("TWFu", CODEC.encode("Man".getBytes()));
        // Two bytes give three characters and one '=', and one byte gives two characters and '=='.
        assertEquals("TWE=", CODEC.encode("Ma".getBytes()));
        assertEquals("TQ==", CODEC.encode("M".getBytes()));
        assertArrayEquals("Man".getBytes(), CODEC.decode("TWFu"));
        assertArrayEquals("Ma".getBytes(), CODEC.decode("TWE="));
        // Unpadded input decodes too: '/', '+' and '8' are 63, 62 and 60, 18 bits whose first 16
        // are 0xFF 0xEF.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xEF}, CODEC.decode("/+8"));
    }

    @Test
    public void rejectsBadLengthsAndCharacters() {
        // Five characters leave one 6-bit character over, too few bits for a byte.
        assertThrows(EncodingException.class, () -> CODEC.decode("TWFuT"));
        // '*' is not in the alphabet.
        assertThrows(EncodingException.class, () -> CODEC.decode("TW*u"));
        // An alphabet of three characters is refused when the codec is built.
        assertThrows(IllegalArgumentException.class, () -> new Base64Codec("short", "ABC"));
    }

    @Test
    public void separatedEncodingInsertsAndDropsTheSeparator() throws Exception {
        PaddingStrippingEncoding separated = new PaddingStrippingEncoding(CODEC);
        String separator = UnityPlayerGameActivity.a("7B");
        String encoded = separated.encode("Man".getBytes());
        // The test expects the separator after the first two characters of TWFu, and expects
        // decoding to drop it again.
        assertEquals("TW" + separator + "Fu", encoded);
        assertArrayEquals("Man".getBytes(), separated.decode(encoded));
    }
}
