/*
 * Formats byte arrays as lower-case hexadecimal text.
 */
package bytes;

public final class ByteFormatter {
    /**
     * The bytes as two lower-case hex digits each, in order: {0x0A, (byte) 0xFF} gives "0aff".
     */
    public static String format(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // The shifted value is masked with 15 so that a negative byte's sign bits drop out;
            // (byte) 0xFF gives 15 and 15, which print as "ff".
            builder.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return builder.toString();
    }
}
