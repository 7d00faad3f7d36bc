/*
 * A supplier that builds a new RepositoryHolder on every get() call. It uses the config provider's
 * current value and the shared background executor, and checkNotNull fails fast if that executor
 * has not been set yet.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LazyFlowProvider implements Supplier {
    public final Provider2 configProvider;
    public final Provider2 dispatcherProvider;

    public LazyFlowProvider(Provider2 provider2, Provider2 provider22) {
        this.configProvider = provider2;
        this.dispatcherProvider = provider22;
    }

    @Override
    public final Object get() {
        AdConfig config = (AdConfig) this.configProvider.get();
        TaskExecutor taskExecutor = SchedulerHolder.backgroundExecutor;
        Intrinsics.checkNotNull(taskExecutor);
        return new RepositoryHolder(config, taskExecutor);
    }
}
