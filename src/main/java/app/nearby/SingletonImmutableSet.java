/*
 * Immutable set of exactly one element; contains, iteration, size and hashCode all answer from
 * that element alone.
 */
package app.nearby;

import java.util.Iterator;

/**
 * Set of exactly one non-null element.
 */
public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object object) {
        // Calls equals on the stored element, which is why that element must not be null.
        return this.element.equals(object);
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final int hashCode() {
        // Matches the Set contract, under which a set's hash is the sum of its elements' hashes.
        return this.element.hashCode();
    }
}
