/*
 * Supplier that builds an AdTypeInitializer from the shared scheduler executor, checked first,
 * together with a Context and a Set taken from providers.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class SetupFactory implements Supplier {
    public final Provider2 clock;
    public final Provider2 contextSource;
    public final Provider2 setSource;

    public SetupFactory(Provider2 clock, Provider2 contextSource, Provider2 setSource) {
        this.clock = clock;
        this.contextSource = contextSource;
        this.setSource = setSource;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = SchedulerHolder.executor;
        KeyTemplateValidator.validate(executor);
        // The context comes from contextSource treated as a ContextSource and read through
        // getContext rather than get.
        Context context = ((ContextSource)this.contextSource).getContext();
        return new AdTypeInitializer(executor, context, (Set)this.setSource.get());
    }
}
