/*
 * Supplies Set equality and hashing for immutable sets: two sets are equal when their sizes match
 * and this set contains every element of the other, and the hash is the sum of element hashes with
 * null counted as 0.
 */
package app.games2;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet
    extends AbstractCollection implements Set {
  public transient ImmutableList cachedView;

  @Override
  public final boolean equals(Object object) {
    if (object != this) {
      if (object == this) {
        return true;
      }
      if (object instanceof Set) {
        Set set = (Set) object;
        try {
          // A NullPointerException or ClassCastException thrown from size or containsAll makes the
          // result false.
          if (size() == set.size() && containsAll(set)) {
            return true;
          }
        } catch (NullPointerException | ClassCastException ignored) {
        }
      }
      return false;

    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = 0;
    Iterator it = iterator();
    Object element;
    while (it.hasNext()) {
      element = it.next();
      hash += element != null ? element.hashCode() : 0;
    }

    return hash;
  }
}
