/*
 * Supplier that creates a new, empty ArrayDeque on every call.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayDequeSupplier implements Supplier {
    @Override
    public final Object get() {
        return new ArrayDeque();
    }
}
