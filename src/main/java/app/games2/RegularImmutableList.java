/*
 * ImmutableList backed by a plain array whose first size slots hold the elements. Offsets run from
 * 0 to size, and the constructor and backingArray share the array without copying it.
 */
package app.games2;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared empty instance: size 0 over a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

    /* Items in the list. */
    public final transient Object[] elements;

    public final transient int size;

    /**
     * size may be less than the array length; get and copyTo never read past size.
     */
    public RegularImmutableList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int startOffset() {
        return 0;
    }

    @Override
    public final int endOffset() {
        return this.size;
    }

    @Override
    public final int copyTo(Object[] dst) {
        Object[] elements = this.elements;
        int size = this.size;
        // dst must hold at least size slots from index 0. The count written is returned; for
        // example, a 3-element list copies into dst[0..2] and returns 3.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final Object get(int index) {
        CheckUtils.checkElementIndex(index, this.size);
        Object element = elements[index];
        // A null slot within range throws NullPointerException instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.size;
    }

}
