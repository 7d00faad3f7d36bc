/*
 * Static access point to one shared ContextDelegate: initialize hands it the application context
 * taken from the given context, and isEnabled forwards to it.
 */
package unnamed;

import android.content.Context;

public abstract class AppContextHolder {
    public static final ContextDelegate impl = new ContextDelegate();

    public static void initialize(Context context) {
        impl.initialize(context.getApplicationContext());
    }

    public static boolean isEnabled() {
        return impl.isEnabled();
    }
}
