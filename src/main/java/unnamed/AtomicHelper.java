/*
 * Puts newValue into the reference only if it holds null, retrying until it succeeds (true) or a
 * non-null value appears (false).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicHelper {

    public static boolean setIfAbsent(AtomicReference atomicReference, Object expect, Object newValue) {
        do {
            if (atomicReference.compareAndSet(null, newValue)) {
                return true;
            }
        } while (atomicReference.get() == null);
        return false;
    }
}
