/*
 * Executor that posts each command to the given Handler, so commands run later on that handler's
 * looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(ResultPoster poster, Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
