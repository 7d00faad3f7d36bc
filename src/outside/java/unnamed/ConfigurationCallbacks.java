package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class ConfigurationCallbacks implements ComponentCallbacks {
    public final s61 callback;

    public ConfigurationCallbacks(s61 callback) {
        nl1.g(callback, "callback");
        this.callback = callback;
    }

    /**
     * Passes every configuration change to the callback unchanged, after the null check.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        nl1.g(newConfig, "newConfig");
        this.callback.invoke(newConfig
        );
    }

    /**
     * Low-memory events are ignored on purpose.
     */
    @Override 
    public void onLowMemory() {
    }
}
