/*
 * Supplier that builds a Set from the current context holder and the shared Globals.taskExecutor
 * by calling ContextualModule.provide.
 */
package unnamed;

import java.util.Set;

public final class ContextualSetSupplier implements Supplier {
    public final ContextualModule module;
    public final Provider2 contextProvider;
    public final Provider2 appContextProvider;

    public ContextualSetSupplier(ContextualModule module, Provider2 contextProvider, Provider2 appContextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public final Object get() {
        // Each get call reads the context provider again and calls provide again. Both the
        // executor and the resulting set go through KeyTemplateValidator.checkNotNull before the
        // set is returned.
        ContextHolder provider1 = (ContextHolder) this.contextProvider.get();
        TaskExecutor provider2 = Globals.taskExecutor;
        KeyTemplateValidator.checkNotNull(provider2);
        Set instance = ContextualModule.provide(provider1, provider2);
        KeyTemplateValidator.checkNotNull(instance);
        return instance;
    }

}
