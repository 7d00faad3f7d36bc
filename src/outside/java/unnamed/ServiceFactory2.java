/*
 * Builds a new ScheduledTaskService on each get from the context, an IoService and a
 * ScheduledExecutorService taken from providers, plus the TaskExecutor held by SchedulerHolder.
 * Provider values are cast on use, so a provider returning another type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements Supplier {
    public final Provider2 contextProvider;
    public final Provider2 ioProvider;
    public final Provider2 serviceProvider;
    public final Provider2 configProvider;

    public ServiceFactory2(Provider2 contextProvider, Provider2 ioProvider, Provider2 serviceProvider, Provider2 configProvider) {
        this.contextProvider = contextProvider;
        this.ioProvider = ioProvider;
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextSource) this.contextProvider).getContext();
        Object io = this.ioProvider.get();
        IoService ioService = (IoService) io;
        Object service = this.serviceProvider.get();
        ScheduledExecutorService executorService = (ScheduledExecutorService) service;
        TaskExecutor executor = SchedulerHolder.executor;
        // The shared executor goes through KeyTemplateValidator.validate before the service is
        // built.
        KeyTemplateValidator.validate(executor);
        return new ScheduledTaskService(context, ioService, executorService, executor);
    }
}
