/*
 * Factory that builds a new ContextSignal on each get() call. It combines the global
 * Globals.scheduler with the context, config and name read from its injected providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class AdSignalsFactory implements InstanceFactory {
    public final Provider2 configProvider;
    public final Provider2 contextProvider;
    public final Provider2 identifierProvider;
    public final Provider2 schedulerProvider;

    public AdSignalsFactory(Provider2 schedulerProvider, Provider2 contextProvider, Provider2 configProvider, Provider2 identifierProvider) {
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.identifierProvider = identifierProvider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        TaskExecutor taskExecutor = Globals.scheduler;
        // The global scheduler goes through KeyTemplateValidator.checkNotNull before it is used.
        KeyTemplateValidator.checkNotNull(taskExecutor);
        // Each provider is cast to a concrete interface, so it must implement ContextSource,
        // ConfigSupplier or NameProvider respectively; otherwise a ClassCastException is thrown.
        return new ContextSignal(taskExecutor, ((ContextSource) this.contextProvider).getContext(), ((ConfigSupplier) this.configProvider).getConfig(), ((NameProvider) this.identifierProvider).getName());
    }
}
