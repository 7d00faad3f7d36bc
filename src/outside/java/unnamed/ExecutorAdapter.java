/*
 * Adapts obb to Executor: each command is handed to C on the object returned by dispatcher.l().
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final obb dispatcher;

    public ExecutorAdapter(obb dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable command) {
        dispatcher.l().C(command);
    }
}
