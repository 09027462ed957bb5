package l;

/**
 * The same set as collection.CompactSet, under the name ConnectionEventRelay uses.
 */
public class e extends collection.CompactSet {
    public e(int capacity) {
        super(capacity);
    }
}
