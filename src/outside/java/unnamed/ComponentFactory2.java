/*
 * Static factory that builds a Spec directly from its five arguments, in the same order.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentFactory2 implements Supplier {

    public static Spec create(long value, Context context, Environment directories, Options options, String str) {
        return new Spec(value, context, directories, options, str);
    }

}
