/*
 * Factory that builds a new ContextualService on every get() call. It pairs the shared
 * BackgroundExecutor held in SchedulerHolder with a Context taken from the context provider.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider implements InstanceFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider dependency;

    public ServiceProvider(InstanceProvider dependency, InstanceProvider contextProvider) {
        this.dependency = dependency;
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        BackgroundExecutor executor = SchedulerHolder.executor;
        // SchedulerHolder.executor must be set before get() runs, since it is checked through
        // requireNonNull.
        KeyTemplateValidator.requireNonNull(executor);
        // contextProvider must also be a ContextSource; otherwise this cast throws
        // ClassCastException.
        Context context = ((ContextSource) this.contextProvider).getContext();
        return new ContextualService(executor, context);
    }
}
