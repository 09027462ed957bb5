/*
 * Gives the immutable collections a shared way to export arrays. toArray sizes or reuses the
 * caller's array, then either copies a backing range in one step or walks the iterator through
 * copyTo. asList builds an ImmutableList from that exported array.
 */
package app.nearby;

import app.games2.ImmutableList;

import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;

/**
 * Base of the immutable sets and lists. The mutators of AbstractCollection throw, and the
 * iterators do not remove.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public ImmutableList asList() {
        // Passing the empty array makes toArray allocate exactly size() slots. For an empty
        // collection EMPTY_ARRAY itself comes back, and its length, 0, is passed on.
        Object[] array = toArray(EMPTY_ARRAY);
        return ImmutableList.fromArray(array.length, array);
    }

    /**
     * The array the elements sit in from startOffset to endOffset, or null when there is none.
     */
    public Object[] backingArray() {
        return null;
    }

    /**
     * startOffset and endOffset are called only when backingArray is non-null, so a subclass that
     * returns an array must also override both offsets.
     */
    public int startOffset() {
        throw new UnsupportedOperationException();
    }

    public int endOffset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements to the start of dst and returns their count.
     */
    public int copyTo(Object[] dst) {
        // dst must hold at least size() slots; writing past its end throws.
        int index = 0;
        for (Object element : this) {
            dst[index++] = element;
        }
        return index;
    }

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        int size = size();
        if (array.length < size) {
            // Example: a backing array of length 10 with offsets 2 and 5 gives a new 3-element
            // array of the argument's class, with no iteration.
            Object[] backing = backingArray();
            if (backing != null) {
                return Arrays.copyOfRange(backing, startOffset(), endOffset(), array.getClass());
            }
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            // When the given array is longer than the collection, the slot after the last element
            // is set to null, as the Collection contract asks, to mark the end.
            array[size] = null;
        }
        copyTo(array);
        return array;
    }
}
