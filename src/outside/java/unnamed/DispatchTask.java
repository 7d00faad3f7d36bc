/*
 * When run, calls resume on the held task owner with the held dispatcher and Kotlin's Unit value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
public final class DispatchTask implements Runnable {
    public final CoroutineDispatcher dispatcher;
    public final TaskOwner taskOwner;

    public DispatchTask(CoroutineDispatcher dispatcher, TaskOwner taskOwner) {
        this.dispatcher = dispatcher;
        this.taskOwner = taskOwner;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.taskOwner.resume(this.dispatcher, Unit.INSTANCE);
    }
}
