/*
 * View of a contiguous range of another ImmutableList that shares the parent's backing array.
 * Indexes are shifted by offset and passed to the parent, so a sublist of a sublist is built on
 * the parent rather than stacking views.
 */
package app.games2;

public final class SubList extends ImmutableList {

    public final ImmutableList parent;

    public final transient int offset;

    public final transient int length;

    public SubList(ImmutableList list, int from, int length) {
        parent = list;
        offset = from;
        this.length = length;
    }

    @Override
    public final Object[] backingArray() {
        return parent.backingArray();
    }

    @Override
    public final int startOffset() {
        // Offsets are absolute in the backing array; for example, a parent starting at 2 with
        // offset 3 and length 4 spans slots 5 up to 9.
        return parent.startOffset() + offset;
    }

    @Override
    public final int endOffset() {
        return parent.startOffset() + offset + length;
    }

    @Override
    public final ImmutableList subList(
            int fromIndex, int toIndex) {
        // Example: on a SubList with offset 3, subList(1, 4) becomes parent.subList(4, 7).
        CheckUtils.checkRangeIndex(fromIndex, toIndex, length);
        int offset = this.offset;
        return parent
                .subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length before the shifted index reaches the
        // parent.
        CheckUtils.checkElementIndex(index, length);
        int offset = this.offset;
        return parent.get(index + offset);
    }

    @Override
    public final int size() {
        return length;
    }

}
