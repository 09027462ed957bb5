/*
 * Checks the immutable collections from the outside. ImmutableSet.create takes a count and that
 * many following elements. It drops repeats, keeps first-seen order and hands out an ordered list
 * view. ImmutableList.fromArray treats the first count slots of an array as a read-only list with
 * nested sublists and two-way cursors. Equality and hashing are checked against HashSet, so the
 * set must follow the java.util Set contract.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.games2.ImmutableList;
import app.nearby.ImmutableSet;
import app.nearby.RegularImmutableSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Immutable sets and their list views. */
@RunWith(RobolectricTestRunner.class)
public class ImmutableCollectionsTest {
    @Test
    public void createDropsDuplicatesAndKeepsOrder() {
        // Five elements with a and b repeated leave three, in the order each first appears, so the
        // list view reads a, b, c.
        ImmutableSet set = ImmutableSet.create(5, "a", "b", "a", "c", "b");
        assertEquals(3, set.size());
        assertTrue(set.contains("c"));
        assertFalse(set.contains("d"));
        assertEquals(Arrays.asList("a", "b", "c"), set.asList());
        // A HashSet holding the same members in another order must be equal and hash alike, so
        // equality ignores order.
        assertEquals(new HashSet(Arrays.asList("c", "b", "a")), set);
        assertEquals(new HashSet(Arrays.asList("c", "b", "a")).hashCode(), set.hashCode());
        // Two calls return one instance, so the list view is built once and kept.
        assertSame(set.asList(), set.asList());
        // A count of zero gives back the shared EMPTY instance rather than a new set.
        assertSame(RegularImmutableSet.EMPTY, ImmutableSet.create(0));
        assertEquals(0, RegularImmutableSet.EMPTY.asList().size());
    }

    @Test
    public void nullElementsAreRejected() {
        assertThrows(NullPointerException.class, () -> ImmutableSet.create(2, "a", null));
    }

    @Test
    public void singleAndHeavilyDuplicatedInputs() {
        // Three copies of one element collapse to a single entry, and the iterator ends after it.
        ImmutableSet one = ImmutableSet.create(3, "x", "x", "x");
        Iterator it = one.iterator();
        assertEquals("x", it.next());
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(UnsupportedOperationException.class, it::remove);
        // Entries i % 3 cycle 0, 1, 2 across 100 slots, so 97 repeats are dropped and only the
        // first three positions survive.
        Object[] many = new Object[100];
        for (int i = 0; i < many.length; i++) {
            many[i] = i % 3;
        }
        ImmutableSet three = ImmutableSet.create(100, many);
        assertEquals(Arrays.asList(0, 1, 2), three.asList());
        assertTrue(three.contains(2));
    }

    @Test
    public void listViewsIteratorsAndImmutability() {
        // The count of 5 leaves the sixth array slot outside the list, which is why get(5) below
        // fails even though the array has that slot.
        ImmutableList list = ImmutableList.fromArray(5, new Object[] {"a", "b", "c", "d", "e", "unused"});
        // Sublist offsets compose: (1, 4) gives b, c, d, and (1, 3) of that gives c, d, which are
        // the outer list's indexes 2 and 3.
        List middle = list.subList(1, 4).subList(1, 3);
        assertEquals(Arrays.asList("c", "d"), middle);
        assertArrayEquals(new Object[] {"c", "d"}, middle.toArray());
        assertEquals(2, list.indexOf("c"));
        // The cursor starts before index 2; next returns c and moves past it, so previous returns
        // c again.
        ListIterator cursor = list.listIterator(2);
        assertEquals("c", cursor.next());
        assertEquals("c", cursor.previous());
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(3, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        assertThrows(UnsupportedOperationException.class, () -> list.add("f"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "f"));
    }
}
