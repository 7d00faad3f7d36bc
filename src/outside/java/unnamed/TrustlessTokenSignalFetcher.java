/*
 * Initializes a token signal as an async init task with priority 50. It returns an
 * already-completed null future when the trustless flag and the trustless option are both set, or
 * when the task is disabled. Otherwise it runs a persisted-token step on the executor, bounds it
 * with a timeout on the scheduler, and sends failures of type Exception to TrustlessTokenFallback.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TrustlessTokenSignalFetcher implements AsyncInitTask {

    public final SettingsWrapper client;
    public final boolean enabled;
    public final boolean trustless;
    public final TokenSource tokenSource;
    public final TaskExecutor executor;
    public final String tokenName;
    public final ScheduledExecutorService scheduler;

    public TrustlessTokenSignalFetcher(SettingsWrapper settingsWrapper, boolean z, boolean z2, TokenSource tokenSource, TaskExecutor taskExecutor, String str, ScheduledExecutorService scheduledExecutorService) {
        this.client = settingsWrapper;
        this.enabled = z;
        this.trustless = z2;
        this.tokenSource = tokenSource;
        this.executor = taskExecutor;
        this.tokenName = str;
        this.scheduler = scheduledExecutorService;
    }

    @Override // unnamed.AsyncInitTask
    public final int getPriority() {
        return 50;
    }

    @Override // unnamed.AsyncInitTask
    public final ListenableFuture2 init() {
        if (((Boolean) MobileAdsSingleton.getSettings().get(FeatureFlags.TRUSTLESS_TOKEN_FLAG)).booleanValue() && this.trustless) {
            return ImmediateFuture2.immediateFuture(null);
        }
        if (!this.enabled) {
            return ImmediateFuture2.immediateFuture(null);
        }
        ListenableFuture2 immediateFuture = ImmediateFuture2.immediateFuture(null);
        TaskExecutor taskExecutor = this.executor;
        // Chains TrustlessTokenTransform onto a completed null future, running on the task
        // executor.
        ListenableFuture2 listenableFuture2InitPersistedToken = ImmediateFuture2.initPersistedToken(immediateFuture, TrustlessTokenTransform.INSTANCE, taskExecutor);
        // The timeout is read from TimeoutFlags.TIMEOUT in milliseconds each time init runs.
        long jLongValue = ((Long) TimeoutFlags.TIMEOUT.getValue()).longValue();
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        return ImmediateFuture2.withFallback(ImmediateFuture2.withTimeout(listenableFuture2InitPersistedToken, jLongValue, TimeUnit.MILLISECONDS, scheduledExecutorService), Exception.class, new TrustlessTokenFallback(this), this.executor);
    }

    /**
     * Logs the exception under the tag "TrustlessTokenSignal" and returns null rather than
     * rethrowing.
     */
    public final TrustlessTokenSignal handleFailure(Exception exc) {
        this.client.logError(exc, "TrustlessTokenSignal");
        return null;
    }
}
