/*
 * Base class whose register method does nothing unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentRegistrar2 {
    public void register(Context context, com.bumptech.glide.a glide, ComponentCollector registry) {}
}
