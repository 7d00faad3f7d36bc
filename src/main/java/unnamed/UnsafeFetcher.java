/*
 * Reaches an Unsafe instance through reflection, packaged as a PrivilegedExceptionAction so it can
 * be run through AccessController.doPrivileged. The loop in run does the work, and any
 * IllegalAccessException from a field read propagates to the caller.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

// Returns the first static field of Unsafe that holds an Unsafe instance, or null.
public final class UnsafeFetcher implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int length = fields.length;

        int i = 0;
        while(i < length) {
            // Made accessible before the read because the field holding the instance is private.
            fields[i].setAccessible(true);

            Field field = fields[i];
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                Object unsafe = Unsafe.class.cast(value);
                return unsafe;
            }

            ++i;
        }

        return null;

    }

}
