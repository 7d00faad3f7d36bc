/*
 * Receives notice that a range of items, given by two ints, was inserted or removed.
 */
package unnamed;

public interface ItemRangeCallback {
    void onInserted(int i, int i2);

    void onRemoved(int i, int i2);
}
