/*
 * Collects an app-set-id signal as a future. When both feature flags are on, a completed task
 * seeded with null is mapped by AppSetIdInfoMapper on executor, optionally bounded by a configured
 * timeout. Any Exception is then logged and replaced by AppSetIdInfo(null, -1); with either flag
 * off, that same empty value is returned at once.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdSignal implements AsyncInitTask {
    public final String signalName;
    public final SignalFlags flags;
    public final SettingsWrapper signalLogger;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public AppSetIdSignal(String event,
                          SignalFlags settings,
                          SettingsWrapper signalLogger,
                          ScheduledExecutorService scheduler,
                          TaskExecutor executor) {
        this.signalName = event;
        this.flags = settings;
        this.signalLogger = signalLogger;
        this.scheduler = scheduler;
        this.executor = executor;
    }

    @Override
    public final int getVersion() {
        return 43;
    }

    @Override
    public final fv1 collect() {
        // Both flags must be true; && skips reading the second flag when the first is false.
        if ((Boolean) MobileAdsSingleton.getFlagStore().getValue(FeatureFlags.APP_SET_ID_SIGNAL_ENABLED)
                && (Boolean) MobileAdsSingleton.getFlagStore().getValue(FeatureFlags.APP_SET_ID_GMSCORE_ENABLED)) {
            fv1 initialFuture = TaskFutures.toFuture(TaskResults.of(null), null);

            fv1 timeoutFuture = Futures.transform(initialFuture, AppSetIdInfoMapper.INSTANCE, executor);

            // Applied only with the timeout flag on. With a TIMEOUT_MS of 500, the future fails
            // after 500 ms if the mapping is unfinished, and the catch below turns that failure
            // into the empty result.
            if ((Boolean) AppSetIdTimeoutFlags.ENABLED.get()) {
                long timeoutMs = (Long) AppSetIdTimeoutFlags.TIMEOUT_MS.get();
                timeoutFuture = Futures.withTimeout(timeoutFuture, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
            }

            // Any failure yields an empty result
            return Futures.catching(timeoutFuture, Exception.class, ex -> {
                signalLogger.logException((Exception) ex, "AppSetIdInfoGmscoreSignal");
                return new AppSetIdInfo(null, -1);
            }, executor);
        }
        return Futures.immediateFuture(new AppSetIdInfo(null, -1));
    }
}
