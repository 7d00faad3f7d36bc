/*
 * A fixed-capacity slot array with index, size and head fields; the constructor only allocates the
 * empty slots.
 */
package unnamed;

public final class RingBuffer {
    public int index;
    public final Slot[] slots;
    public int size;

    public Node head;

    public RingBuffer(int capacity) {
        this.slots = new Slot[capacity];
        this.size = 0;
    }
}
