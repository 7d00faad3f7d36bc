/*
 * Collects an attestation token as an asynchronous signal. AttestationTokenTask fetches the token
 * on the given executor, StringToMediaFunction converts the result, and a timeout read from the
 * flag store bounds the wait. Any Exception from the timed future is handed to
 * AttestationFailureHandler. getSignalType reports a fixed type code, and logFailure records
 * errors through the logger.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AttestationSignal implements AsyncInitTask {

    public final SignalConfig signalConfig;
    public final Context context;
    public final SettingsWrapper logger;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    public final String tokenName;


    public AttestationSignal(SignalConfig signalConfig, int type, Context context, SettingsWrapper logger, ScheduledExecutorService scheduler, Executor executor, String tokenName) {
        this.signalConfig = signalConfig;
        this.context = context;
        this.logger = logger;
        this.scheduler = scheduler;
        this.executor = executor;
        this.tokenName = tokenName;
    }

    @Override
    public final int getSignalType() {
        return 44;
    }

    @Override
    public final ListenableFuture collectSignal() {
        // Both the token fetch and the conversion run on this.executor.
        ListenableFuture tokenFuture = Futures.transform(
                FutureWrapper.from(
                        Futures.submit(new AttestationTokenTask(this), this.executor)
                ),
                StringToMediaFunction.INSTANCE,
                this.executor
        );
        ConfigFlag timeoutFlag = FeatureFlags.ATTESTATION_TIMEOUT_MS;
        // The timeout is read from the flag store on every collectSignal call, so a changed flag
        // applies from the next collection; the value is treated as milliseconds.
        Long timeoutMillis = (Long) MobileAdsSingleton.getFlags().get(timeoutFlag);
        // Exceptions from the timed future are caught here. The handler is run through
        // KeyTemplates.directExecutor() rather than the task executor.
        return Futures.catching(
                (FutureWrapper) Futures.withTimeout(
                        tokenFuture,
                        timeoutMillis,
                        TimeUnit.MILLISECONDS,
                        this.scheduler
                ),
                Exception.class,
                new AttestationFailureHandler(this),
                KeyTemplates.directExecutor()
        );
    }

    /**
     * Logs e under the tag AttestationTokenSignal and returns null in place of an
     * AttestationResult.
     */
    public final AttestationResult logFailure(Exception e) {
        this.logger.logException(e, "AttestationTokenSignal");
        return null;
    }

}
