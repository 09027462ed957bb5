/*
 * Rounding division of ints, done through BigDecimal.
 */
package util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtil {
    /**
     * p / q rounded by mode; ArithmeticException for q == 0, or for UNNECESSARY when q does not
     * divide p.
     */
    public static int divide(int p, int q, RoundingMode mode) {
        // Scale 0 gives a whole number: divide(7, 2, HALF_UP) is 4 and FLOOR gives 3. MIN_VALUE /
        // -1 overflows int, so intValueExact throws.
        return BigDecimal.valueOf(p).divide(BigDecimal.valueOf(q), 0, mode).intValueExact();
    }
}
