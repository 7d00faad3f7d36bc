/*
 * Mutable holder of a count, a timestamp and a value, tied to a final owner that must not be null.
 */
package unnamed;

public final class Holder {

    public int count;
    public long timestamp;
    public Object value;
    public final Owner owner;

    public Holder(Owner owner) {
        // null check
        owner.getClass();
        this.owner = owner;
    }

}
