/*
 * Adapts a Kotlin one-argument function to Android's ComponentCallbacks: each configuration change
 * is passed to the function, and low-memory notices are ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationCallbacks implements ComponentCallbacks {
    public final Function1 callback;

    public ConfigurationCallbacks(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // A null newConfig throws before the function is called.
        this.callback.invoke(newConfig
        );
    }

    @Override 
    public void onLowMemory() {
    }
}
