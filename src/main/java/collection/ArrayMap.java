package collection;

/**
 * androidx.collection.ArrayMap under the project's name: a Map kept in two sorted arrays.
 */
public class ArrayMap extends l.i_2 {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
