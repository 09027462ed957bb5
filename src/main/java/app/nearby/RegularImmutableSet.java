/*
 * Immutable hash set held in two arrays. elements, in first-seen order, backs size, copyTo and
 * iteration. table is searched by contains with linear probing from the scrambled hash code.
 * hashCode returns the stored hashSum and does not walk the elements.
 */
package app.nearby;

import app.games2.CheckUtils;

import java.util.Iterator;

/**
 * Set of two or more elements (or none, EMPTY): elements in first-seen order, table the
 * open-addressed hash table that create filled.
 */
public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final transient int hashSum;
    /**
     * Every probe index is ANDed with mask, so probing wraps around the table; with mask 7, probe
     * 9 reads slot 1.
     */
    public final transient int mask;
    public final transient int size;
    public final transient Object[] elements;
    public final transient Object[] table;

    public RegularImmutableSet(int hashSum, int mask, int size, Object[] elements, Object[] table) {
        this.hashSum = hashSum;
        this.mask = mask;
        this.size = size;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public final boolean contains(Object object) {
        // Null never matches, and EMPTY's zero-length table has no valid slot, so both cases
        // return false before any probing.
        if (object == null || this.table.length == 0) {
            return false;
        }
        // Probes as create placed the elements; an empty slot ends the search.
        for (int probe = CheckUtils.scramble(object.hashCode()); ; probe++) {
            Object element = this.table[probe & this.mask];
            if (element == null) {
                return false;
            }
            if (element.equals(object)) {
                return true;
            }
        }
    }

    @Override
    public final int copyTo(Object[] dst) {
        // Copies the first size elements into dst from index 0 and returns how many were written;
        // dst needs at least size slots.
        System.arraycopy(this.elements, 0, dst, 0, this.size);
        return this.size;
    }

    @Override
    public final Iterator iterator() {
        return asList().iterator();
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        return this.hashSum;
    }
}
