/*
 * Supplier that creates a new Session on each get, drawing each of its nine inputs from a
 * provider. The first input comes from walletSource treated as a ConfigHolder and read through
 * getConfig rather than get. Every other input is fetched with get and cast to its declared type,
 * in constructor order. Each call to get asks every provider again, so whether inputs are shared
 * depends on those providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SessionFactory implements Supplier {
    public final Provider2 walletSource;
    public final Provider2 executorSource;
    public final Provider2 storeSource;
    public final Provider2 contextSource;
    public final Provider2 configSource;
    public final Provider2 trackerSource;
    public final Provider2 dataSource;
    public final Provider2 cacheSource;
    public final Provider2 syncSource;

    public SessionFactory(Provider2 walletSource, Provider2 executorSource, Provider2 storeSource, Provider2 contextSource, Provider2 configSource, Provider2 trackerSource, Provider2 dataSource, Provider2 cacheSource, Provider2 syncSource) {
        this.walletSource = walletSource;
        this.executorSource = executorSource;
        this.storeSource = storeSource;
        this.contextSource = contextSource;
        this.configSource = configSource;
        this.trackerSource = trackerSource;
        this.dataSource = dataSource;
        this.cacheSource = cacheSource;
        this.syncSource = syncSource;
    }

    @Override
    public final Object get() {
        // A provider that returns the wrong type fails here with ClassCastException, when get is
        // called rather than when the factory is built.
        return new Session(((ConfigHolder)this.walletSource).getConfig(), (Executor)this.executorSource.get(), (SessionStore)this.storeSource.get(), (Context)this.contextSource.get(), (SessionSettings)this.configSource.get(), (SchemaRegistry)this.trackerSource.get(), (DataRepository)this.dataSource.get(), (ExecutorHolder)this.cacheSource.get(), (SyncManager)this.syncSource.get());
    }
}
