/*
 * Set backed by an androidx ArraySet: every operation goes straight to it, and iteration uses a
 * CompactSetIterator over the same ArraySet.
 */
package collection;

import androidx.collection.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A Set kept in an androidx ArraySet, which is final, so the set is held and its calls passed on.
 */
public class CompactSet extends AbstractSet {
    public final ArraySet values;

    /**
     * capacity only presizes the ArraySet; the set starts empty.
     */
    public CompactSet(int capacity) {
        this.values = new ArraySet(capacity);
    }

    @Override
    public int size() {
        return this.values.size();
    }

    @Override
    public Iterator iterator() {
        return new CompactSetIterator(this);
    }

    @Override
    public boolean add(Object value) {
        // Returns false for a value that is already present, as ArraySet does.
        return this.values.add(value);
    }

    @Override
    public boolean contains(Object value) {
        return this.values.contains(value);
    }

    @Override
    public boolean remove(Object value) {
        return this.values.remove(value);
    }
}
