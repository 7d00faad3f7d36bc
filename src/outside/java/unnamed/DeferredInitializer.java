package unnamed;

import android.content.Context;

public final class DeferredInitializer implements Initializable {
    public final Context context;

    public DeferredInitializer(Context context) {
        this.context = context;
    }

    @Override // Initializable
    public final Object initialize() {
        // Reading a flag makes sure the flag definitions are loaded.
        FeatureFlag flag = FeatureFlags.baseFlag;
        // Initialization needs only the Context. The result is always null, so callers can use
        // only completion.
        MobileAdsSingleton.getInstance().initialize(this.context);
        return null;
    }
}
