/*
 * Assembles a new CompositeService on each get() call from its injected providers and the static
 * default scheduler. Dependencies are read in argument order: primary, context, version, settings,
 * then the string, data and options values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class CompositeFactory implements Supplier {
    public final Provider2 primarySupplier;

    public final Provider2 contextSupplier;

    public final Provider2 versionSupplier;

    public final Provider2 settingsSupplier;

    public final Provider2 extraSupplier;

    public final Provider2 stringSupplier;

    public final Provider2 dataSupplier;

    public final Provider2 optionsSupplier;

    public CompositeFactory(Provider2 primarySupplier, Provider2 contextSupplier, Provider2 versionSupplier, Provider2 settingsSupplier, Provider2 extraSupplier, Provider2 stringSupplier, Provider2 dataSupplier, Provider2 optionsSupplier) {
        this.primarySupplier = primarySupplier;
        this.contextSupplier = contextSupplier;
        this.versionSupplier = versionSupplier;
        this.settingsSupplier = settingsSupplier;
        this.extraSupplier = extraSupplier;
        this.stringSupplier = stringSupplier;
        this.dataSupplier = dataSupplier;
        this.optionsSupplier = optionsSupplier;
    }

    @Override
    public final CompositeService get() {
        PrimaryComponent primary = (PrimaryComponent) primarySupplier.get();
        // These three suppliers are cast to their own interfaces and queried directly instead of
        // through get(). Each must implement ContextSource, ConfigSupplier or ConfigHolder, or the
        // cast throws ClassCastException.
        Context context = ((ContextSource) contextSupplier).getContext();
        zzcbt versionInfo = ((ConfigSupplier) versionSupplier).getVersion();
        ConfigHolder2 config = ((ConfigHolder) settingsSupplier).getConfig();
        TaskExecutor scheduler = SchedulerHolder.defaultScheduler;
        // The shared scheduler goes through KeyTemplateValidator.validate before the string and
        // the remaining components are fetched.
        KeyTemplateValidator.validate(scheduler);
        String str = (String) stringSupplier.get();
        // Java evaluates arguments left to right, so dataSupplier is read before optionsSupplier.
        return new CompositeService(primary, context, versionInfo, config, scheduler, str, (DataComponent) dataSupplier.get(), (OptionsComponent) optionsSupplier.get());
    }
}
