/*
 * Runnable that hands its TaskOwner to the static TaskOwner.process when run.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final TaskOwner owner;

    public TaskRunnable(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        TaskOwner.process(this.owner);
    }
}
