/*
 * A Runnable that lets the owning TaskRunner handle a queued task and then finish it. The status
 * is read after handling, so any change made while handling is what finishTask receives.
 */
package unnamed;

public final class ResultDispatcher implements Runnable {
    public final TaskRunner owner;
    public final QueuedTask task;

    public ResultDispatcher(TaskRunner taskRunner, QueuedTask queuedTask) {
        this.owner = taskRunner;
        this.task = queuedTask;
    }

    @Override
    public final void run() {
        TaskRunner.handleTask(this.owner, this.task);
        this.owner.finishTask(this.task.status);
    }
}
