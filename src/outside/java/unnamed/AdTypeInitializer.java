/*
 * Produces a ThemeSignal on the executor: initialize returns the submitted task's future at once,
 * and the task reads two feature flags and the requested ad types to decide whether to resolve a
 * theme from the context.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class AdTypeInitializer implements AsyncInitTask {
    public final TaskExecutor executor;

    public final Context context;

    public final Set adTypes;

    public AdTypeInitializer(TaskExecutor executor, Context context, Set adTypes) {
        this.executor = executor;
        this.context = context;
        this.adTypes = adTypes;
    }

    @Override
    public final int getPriority() {
        return 27;
    }

    @Override
    public final ListenableFuture initialize() {
        return this.executor.submit(() ->
        {
            // With the theme flag off, nothing else is checked and the signal wraps null.
            if (!((Boolean) MobileAdsSingleton.getFlagStore().getValue(FeatureFlags.THEME_SIGNAL_ENABLED)).booleanValue()) {
                return new ThemeSignal(null);
            }
            // Resolution needs either the all-formats flag on or at least one of "rewarded",
            // "interstitial", "native" or "banner" in adTypes; with neither, the signal wraps
            // null.
            if (!((Boolean) MobileAdsSingleton.getFlagStore().getValue(FeatureFlags.THEME_SIGNAL_FOR_ALL_FORMATS)).booleanValue() && !this.adTypes.contains("rewarded") && !this.adTypes.contains("interstitial") && !this.adTypes.contains("native") && !this.adTypes.contains("banner")) {
                return new ThemeSignal(null);
            }
            Context context = this.context;
            return new ThemeSignal(ServiceLocator.getThemeProvider().resolve(context));
        });
    }
}
