/*
 * Runnable that calls the static ScheduleManager.runTask with the manager given at construction.
 */
package unnamed;

public final class OwnerRunnable2 implements Runnable {
    public final ScheduleManager owner;

    public OwnerRunnable2(ScheduleManager manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        ScheduleManager.runTask(owner);
    }
}
