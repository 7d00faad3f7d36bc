/*
 * Init task with fixed priority 9. Its task submits work to the scheduler that builds a
 * RequestParams from the current config, the zzcbt view and the session manager's initialized
 * flag.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzcbt;

import java.util.concurrent.Callable;

public final class RequestTaskFactory implements AsyncInitTask {
    public final TaskExecutor scheduler;
    public final ConfigHolder2 configSource;
    public final zzcbt webView;
    public final AdSessionManager settings;

    public RequestTaskFactory(TaskExecutor scheduler, ConfigHolder2 configSource, zzcbt webView, AdSessionManager settings) {
        this.scheduler = scheduler;
        this.configSource = configSource;
        this.webView = webView;
        this.settings = settings;
    }

    @Override
    public final int getPriority() {
        return 9;
    }

    @Override
    public final ListenableFuture createTask() {
        // These values are read when the scheduler runs the callable, not when createTask is
        // called, so a config replaced in between is picked up.
        Callable callable = () -> {
            zzw config = this.configSource.config;
            AdSessionManager sessionManager = this.settings;
            zzcbt webView = this.webView;
            boolean isInitialized = sessionManager.isInitialized();
            return new RequestParams(config, webView, isInitialized);
        };
        return this.scheduler.submit(callable);
    }
}
