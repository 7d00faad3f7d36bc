/*
 * Supplier that builds a new LogDispatcher on each get, using the shared scheduler executor,
 * checked by validate first, and a LogSink from logSource.
 */
package unnamed;

public final class ProviderFactory2 implements Supplier {
    public final Provider2 clock;
    public final Provider2 logSource;

    public ProviderFactory2(Provider2 clock, Provider2 logSource) {
        this.clock = clock;
        this.logSource = logSource;
    }

    @Override
    public final Object get() {
        TaskExecutor executor = SchedulerHolder.executor;
        KeyTemplateValidator.validate(executor);
        return new LogDispatcher(executor, (LogSink)this.logSource.get());
    }
}
