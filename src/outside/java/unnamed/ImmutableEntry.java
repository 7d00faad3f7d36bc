/*
 * Holds a key and value fixed at construction, and getKey and getValue return them exactly as
 * stored.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends AbstractEntry implements Serializable {
    public final Object key;
    public final Object value;

    /**
     * Stores both references without any checks, so either may be null.
     */
    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Always throws, whatever the argument, so the stored value cannot be changed through the
     * entry.
     */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
