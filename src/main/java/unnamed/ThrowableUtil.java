/*
 * Calls Throwable.addSuppressed through reflection to attach exception to cause. Any lookup or
 * invocation failure is caught and ignored, leaving cause unchanged.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableUtil {
    public static void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method m = Throwable.class.getDeclaredMethod("addSuppressed",
                    new Class[]{Throwable.class});
            m.invoke(cause, new Object[]{exception});
        } catch (Exception e) {
        }
    }
}
