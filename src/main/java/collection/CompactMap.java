package collection;

/**
 * The same map as ArrayMap, under the name ListenerRegistry uses.
 */
public class CompactMap extends ArrayMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
