/*
 * Pins down CheckUtils: template formatting with placeholder substitution and surplus arguments,
 * and the element, position and range index checks with the exception type each raises. It also
 * covers the non-null check over a counted prefix of an array and the capacity growth rule. The
 * placeholder and separators are taken from UnityPlayerGameActivity.a so the expected strings
 * follow whatever the code uses.
 */
package app.games2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayerGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckUtilsTest {
    // The placeholder and the surplus-argument separators, through the code's own constants.
    private static final String ARG = UnityPlayerGameActivity.a("6423");

    @Test
    public void formatFillsPlaceholdersAndAppendsSurplus() {
        // The code steps two characters past each placeholder; what is left of it stays in the text.
        String rest = ARG.substring(2);
        // Two placeholders and two arguments: each argument takes its placeholder's place in
        // order, and null is rendered the way safeToString(null) renders it.
        assertEquals("a1" + rest + "b" + CheckUtils.safeToString(null) + rest + "c", CheckUtils.format("a" + ARG + "b" + ARG + "c", 1, null));
        // With no arguments the template comes back unchanged, placeholder included.
        assertEquals("a" + ARG, CheckUtils.format("a" + ARG));
        // One placeholder and three arguments: 1 fills it, and 2 and 3 are appended after
        // separators with a closing bracket.
        assertEquals("a1" + rest + UnityPlayerGameActivity.a("610B") + "2" + UnityPlayerGameActivity.a("6D70") + "3]",
                CheckUtils.format("a" + ARG, 1, 2, 3));
    }

    @Test
    public void indexChecksAcceptTheRangeAndRefuseOutside() {
        // Element indexes run from 0 below size, position indexes up to size itself, and a range
        // needs start at most end at most size.
        CheckUtils.checkElementIndex(0, 1);
        CheckUtils.checkPositionIndex(2, 2);
        CheckUtils.checkRangeIndex(0, 2, 2);
        // An index equal to size fails as an element index, though the line above shows it passes
        // as a position index.
        assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkElementIndex(1, 1));
        IndexOutOfBoundsException negative = assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkElementIndex(-1, 1));
        // The message carries the offending index, here -1.
        assertTrue(negative.getMessage().contains("-1"));
        // A negative size is an argument error, not an index error.
        assertThrows(IllegalArgumentException.class, () -> CheckUtils.checkElementIndex(0, -1));
        assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkPositionIndex(3, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkRangeIndex(-1, 1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkRangeIndex(0, 3, 2));
        // A start after its end fails even though both lie within the size of 2.
        assertThrows(IndexOutOfBoundsException.class, () -> CheckUtils.checkRangeIndex(2, 1, 2));
        assertThrows(IllegalArgumentException.class, () -> CheckUtils.badPositionIndexes("d", 0, -1));
        assertThrows(NullPointerException.class, () -> CheckUtils.checkNonNullElements(2, new Object[]{"a", null}));
        // A count of 1 checks only the first slot, so the null at index 1 is never looked at.
        CheckUtils.checkNonNullElements(1, new Object[]{"a", null});
    }

    @Test
    public void capacityGrowsByHalfOrToAPowerOfTwo() {
        // A current capacity of 5 already covers 3, so it is returned unchanged.
        assertEquals(5, CheckUtils.growCapacity(5, 3));
        // Growing 10 by half reaches 15, and the result for a need of 11 is 16.
        assertEquals(16, CheckUtils.growCapacity(10, 11));
        // Growing 4 by half falls far short of 100, so the result jumps to 128, the next power of
        // two above it.
        assertEquals(128, CheckUtils.growCapacity(4, 100));
        // Growing by half from Integer.MAX_VALUE - 10 would leave the int range, and the result is
        // held at Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, CheckUtils.growCapacity(Integer.MAX_VALUE - 10, Integer.MAX_VALUE));
        assertThrows(IllegalArgumentException.class, () -> CheckUtils.growCapacity(4, -1));
    }
}
