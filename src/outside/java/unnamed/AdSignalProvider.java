/*
 * Supplier that on each get call gathers a context, a version object, a request config and a
 * settings config from four providers, builds an AdSignalRepository from them, and wraps it with
 * the shared Globals.executor in a RepositoryHolder.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class AdSignalProvider implements Supplier {
    public final RepositoryModule module;
    public final Provider2 contextProvider;
    public final Provider2 versionProvider;
    public final Provider2 requestProvider;
    public final Provider2 settingsProvider;

    public AdSignalProvider(RepositoryModule module, Provider2 contextProvider, Provider2 versionProvider, Provider2 requestProvider, Provider2 settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.requestProvider = requestProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        // Unlike the context provider, the other three providers are cast to their own interfaces
        // before get is called, so each must implement that interface or get throws
        // ClassCastException.
        zzcbt version = ((ConfigSupplier) versionProvider).get();
        ConfigHolder request = ((ConfigSource) requestProvider).get();
        ConfigHolder2 settings = ((SettingsSource) settingsProvider).get();
        return new RepositoryHolder(new AdSignalRepository(context, version, request, settings), Globals.executor);
    }
}
