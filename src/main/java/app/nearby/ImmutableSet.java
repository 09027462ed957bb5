/*
 * An immutable hash set whose create method builds an open-addressing table with linear probing
 * from the caller's array. It removes duplicates in place and picks the empty, singleton or
 * regular form by the number of unique elements. If duplicates left the table too large, it
 * rebuilds at a smaller size. tableSizeFor keeps the load factor under 0.7 and caps the size at
 * 2^30. asList builds its list view lazily and keeps it in asListCache.
 */
package app.nearby;

import app.games2.ImmutableList;
import app.games2.IndexedListIterator;
import app.games2.RegularImmutableList;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {
    /**
     * Transient, so a deserialized instance rebuilds its list view on first use.
     */
    public transient ImmutableList asListCache;

    // Power-of-two hash table size that keeps the load factor below 0.7.
    public static int tableSizeFor(int size) {
        int minSize = Math.max(size, 2);
        // 751619276 is 0.7 times 2^30, rounded down; at or above it, no power of two up to 2^30
        // keeps the load under 0.7 by doubling. Example: size 5 gives highestOneBit(4) = 4,
        // doubled to 8, and 8 * 0.7 = 5.6 is not below 5, so the result is 8. Size 6 reaches 16.
        if (minSize < 751619276) {
            int tableSize = Integer.highestOneBit(minSize - 1);
            do {
                tableSize += tableSize;
            } while (tableSize * 0.7 < minSize);
            return tableSize;
        }
        // Between that bound and 2^30, the largest allowed table is used even though its load
        // reaches 0.7 or more.
        if (minSize < 1073741824) {
            return 1073741824;
        }
        // Sizes of 2^30 or more are rejected; the return is only reached if the helper does not
        // throw.
        androidx.core.view.ThrowHelper.illegalArgument(UnityPlayerGameActivity.a("223F273A2C303D2621406F26282E7027373B342C"));
        return 0;
    }

    /**
     * count, not elements.length, limits the elements read, and elements is rewritten in place, so
     * the caller must not reuse the array afterward.
     */
    public static ImmutableSet create(int count, Object... elements) {
        if (count != 0) {
            if (count != 1) {
                int tableSize = tableSizeFor(count);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashSum = 0;
                int uniqueCount = 0;
                for (int index = 0; index < count; index++) {
                    Object element = elements[index];
                    if (element == null) {
                        androidx.core.view.ThrowHelper.nullPointer(com.android.billingclient.api.StringConcat.messageWithValue(index,
                                UnityPlayerGameActivity.a("20246B3F27372C376E")));
                        return null;
                    }
                    int hashCode = element.hashCode();
                    // Spread the hash bits before linear probing.
                    int probe = (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
                    while (true) {
                        int slot = probe & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // Unique elements are compacted to the front of elements as they are
                            // found. Example: elements ("a", "b", "a") with count 3 ends as ("a",
                            // "b", null) and uniqueCount 2.
                            elements[uniqueCount] = element;
                            table[slot] = element;
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(element)) {
                            break;
                        }
                        // On a collision with a different element, the next slot is tried; the
                        // mask applied above wraps the probe past the end of the table.
                        probe++;
                    }
                }
                // Clears the slots beyond the unique prefix so duplicates left in the tail are not
                // kept.
                Arrays.fill(elements, uniqueCount, count, null);
                if (uniqueCount == 1) {
                    Object element = elements[0];
                    element.getClass();
                    return new SingletonImmutableSet(element);
                }
                int halfTableSize = tableSize / 2;
                // Heavy duplication can leave the table oversized. Example: count 6 gives a table
                // of 16; if only 2 are unique, tableSizeFor(2) = 4 is under 8, so the set is
                // rebuilt from the compacted prefix.
                if (tableSizeFor(uniqueCount) < halfTableSize) {
                    return create(uniqueCount, elements);
                }
                int length = elements.length;
                // The array is copied only when under three quarters of it is used; for length 8,
                // that means fewer than 6 unique elements.
                Object[] trimmed = uniqueCount < (length >> 1) + (length >> 2)
                        ? Arrays.copyOf(elements, uniqueCount) : elements;
                return new RegularImmutableSet(hashSum, mask, uniqueCount, trimmed, table);
            }
            Object element = elements[0];
            // getClass() throws NullPointerException on a null single element, so a one-element
            // set rejects null just as the loop does.
            element.getClass();
            return new SingletonImmutableSet(element);
        }
        return RegularImmutableSet.EMPTY;
    }

    @Override
    public ImmutableList asList() {
        ImmutableList list = this.asListCache;
        if (list == null) {
            list = this.buildAsList();
            this.asListCache = list;
        }
        return list;
    }

    public RegularImmutableList buildAsList() {
        Object[] array = toArray(EMPTY_ARRAY);
        IndexedListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        return ImmutableList.fromArray(array.length, array);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // A quick rejection when both sets are RegularImmutableSet instances with different
        // hashCode values; equal sets must have equal hashes.
        if (object instanceof ImmutableSet && this instanceof RegularImmutableSet
                && (ImmutableSet) object instanceof RegularImmutableSet && this.hashCode() != object.hashCode()) {
            return false;
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            // A foreign Set's containsAll path can throw on incompatible or null elements; both
            // cases count as not equal.
            try {
                if (this.size() == set.size()) {
                    return this.containsAll(set);
                }
            } catch (ClassCastException | NullPointerException exception) {
                return false;
            }
        }
        return false;
    }

    @Override
    public abstract int hashCode();
}
