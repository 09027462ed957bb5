/*
 * Read-only bidirectional cursor over an ImmutableList. The index sits between elements: next
 * reads at the index and then advances, and previous steps back and then reads. Every mutating
 * operation throws UnsupportedOperationException.
 */
package app.games2;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator implements ListIterator, Iterator {
  public int index;
  /**
   * Captured once at construction, so hasNext compares against that snapshot rather than the
   * list's current size.
   */
  public final int size;
  public final ImmutableList list;

  public IndexedListIterator(ImmutableList list, int start) {
    int size = list.size();
    CheckUtils.checkPositionIndex(start, size);
    this.size = size;
    this.index = start;
    this.list = list;
  }

  public final Object elementAt(int i) {
    return list.get(i);
  }

  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }

  public final boolean hasNext() {
    return index < size;
  }

  public final boolean hasPrevious() {
    return index > 0;
  }

  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(index++);
  }

  public final int nextIndex() {
    return index;
  }

  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--index);
  }

  public final int previousIndex() {
    // At index 0 this returns -1, and at index 2 it returns 1, the slot that previous would read.
    return index - 1;
  }

  public final void remove() {
    throw new UnsupportedOperationException();
  }

  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

}
