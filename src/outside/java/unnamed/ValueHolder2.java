/*
 * Holds one StoredValue; getValue and setValue share the instance lock, so a read sees the latest
 * completed write.
 */
package unnamed;

public final class ValueHolder2 {
    public StoredValue value;

    public ValueHolder2(DefaultStoredValue initialValue) {
        this.value = initialValue;
    }

    public final synchronized StoredValue getValue() {
        return value;
    }

    public final synchronized void setValue(StoredValue newValue) {
        value = newValue;
    }
}
