/*
 * Read-only List base in which subclasses supply only size() and get(), and every search,
 * iterator, equality check and hash here is built from those two. Every index-based mutator throws
 * UnsupportedOperationException. Iterators are IndexedListIterator objects over this list starting
 * at the given index. subList returns a SubList view of a range that reads through this list, or
 * this list itself when the range covers it.
 */
package app.games2;

import app.nearby.ImmutableCollectionBase;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * List of non-null elements that cannot change. subList is a view over the same elements.
 */
public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * A shared iterator at index 0 of a zero-length list built on EMPTY_ARRAY.
     */
    public static final IndexedListIterator EMPTY_ITERATOR = new IndexedListIterator(new RegularImmutableList(0, EMPTY_ARRAY), 0);

    /**
     * The first length elements of array, which is kept, not copied.
     */
    public static RegularImmutableList fromArray(int length, Object[] array) {
        // A zero length returns the shared EMPTY list whatever array is passed, so every empty
        // result is the same instance.
        return length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(length, array);
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final IndexedListIterator iterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListIterator listIterator(int index) {
        return new IndexedListIterator(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // The range is validated before any view is built; for example, (2, 5) on a list of 7
        // gives length 3 starting at index 2.
        CheckUtils.checkRangeIndex(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Only (0, size()) can match the full size, and it returns this instead of wrapping the
        // list in a view.
        return length == size() ? this : new SubList(this, fromIndex, length);
    }

    @Override
    public final int indexOf(Object o) {
        for (int i = 0; i < size(); i++) {
            // equals is called on the element, not on o, so the elements must be non-null while o
            // may be null and then matches nothing.
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i).equals(o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any List of the same size can compare equal, whatever its class. The size check also
        // makes the loop call other.next() exactly size() times.
        if (!(object instanceof List) || ((List) object).size() != size()) {
            return false;
        }
        Iterator other = ((List) object).iterator();
        for (int i = 0; i < size(); i++) {
            if (!get(i).equals(other.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size(); i++) {
            // This is the List.hashCode formula; for example, elements hashing to 2 and 3 give
            // 31*(31*1+2)+3 = 1026.
            hash = 31 * hash + get(i).hashCode();
        }
        return hash;
    }
}
