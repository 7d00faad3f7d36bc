/*
 * Minimal optional wrapper around an Object, where a null value means empty. of rejects null with
 * NullPointerException, ofNullable picks between empty and of, and get throws
 * NoSuchElementException when empty.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Optional {

    public final Object value;

    public Optional() {
        this.value = null;
    }

    public static Optional empty() {
        return new Optional();
    }

    public Optional(Object value) {
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }

        this.value = value;
    }

    public static Optional ofNullable(Object value) {
        // For example, ofNullable(null) returns an empty instance while ofNullable("a") holds "a".
        return value == null ? empty() : of(value);
    }

    public static Optional of(Object value) {
        return new Optional(value);
    }

    public Object get() {
        Object value = this.value;
        if (value == null) {
            throw new NoSuchElementException("No value present");
        } else {
            return value;
        }
    }

    public boolean isPresent() {
        return this.value != null;
    }

}
