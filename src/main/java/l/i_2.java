package l;

/**
 * The project's name for androidx's SimpleArrayMap. It sits over androidx.collection.ArrayMap, so
 * that collection.ArrayMap and CompactMap, which extend it, keep ArrayMap's Map views.
 */
public class i_2 extends androidx.collection.ArrayMap {
    public i_2(int capacity) {
        super(capacity);
    }
}
