/*
 * Thread factory that creates threads with the default factory and renames each one
 * "PlayBillingLibrary-" followed by a counter starting at 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    public BillingThreadFactory(BillingConnection connection) {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCount;
        Thread thread = this.delegate.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls still get distinct numbers: 1, 2, 3 and
        // so on.
        thread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return thread;
    }
}
