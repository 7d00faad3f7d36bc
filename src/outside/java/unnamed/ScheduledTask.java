/*
 * Runnable that prepares its task and then, on the main thread, posts itself to the task's
 * executor so prepare runs again; off it, resets the owner's delay and runs pending work if any.
 */
package unnamed;

public final class ScheduledTask implements Runnable {

	public final TaskScheduler owner;
	public final TaskHandle task;

	public ScheduledTask(TaskScheduler owner, TaskHandle task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		task.prepare();
		if (ThreadUtils.isMainThread()) {
			task.getExecutor().postTask(this);
		} else {
			boolean didSync = owner.hasPending();
			TaskScheduler.updateDelay(owner, 0L);
			if (didSync) {
				owner.runPending();
			}
		}
	}
}
