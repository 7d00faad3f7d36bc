/*
 * An init task of type 41. load() wraps the package name in a PackageNameSignal on the given
 * executor. If that step throws any Throwable, fallbackSignal ignores the error and returns a
 * signal built the same way, so the future succeeds with the package name either way.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class PackageInfoProvider implements AsyncInitTask {
    public final ClientContext provider;
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;

    public PackageInfoProvider(ClientContext clientContext, Executor executor, String str, PackageInfo packageInfo, int i) {
        this.provider = clientContext;
        this.executor = executor;
        this.packageName = str;
        this.packageInfo = packageInfo;
    }

    @Override
    public final int getType() {
        return 41;
    }

    @Override
    public final ListenableFuture load() {
        return Futures.catchingAsync(Futures.transform(Futures.immediateFuture(this.packageName), value -> new PackageNameSignal((String) value), this.executor), Throwable.class,
                error -> fallbackSignal((Throwable) error), this.executor);
    }

    public final ListenableFuture fallbackSignal(Throwable e) {
        return Futures.immediateFuture(new PackageNameSignal(this.packageName));
    }
}
