/*
 * Comparable FutureTask that logs failures and orders tasks. Tasks flagged priority sort before
 * the others. Within the same flag, earlier-created tasks sort first, by a sequence number taken
 * from MeasurementService's shared counter. A failure is logged under the task name before it is
 * stored in the future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final MeasurementService service;
    public final long sequenceNumber;
    public final String taskName;
    public final boolean priority;

    public PrioritizedFutureTask(MeasurementService service, Runnable decorated, boolean priority, String taskName) {
        // The Runnable form is given a null result, so get() returns null on success.
        super(TaskDecorator.getInstance().decorate(decorated), null);
        this.service = service;
        ArgumentChecks.checkNotNull(taskName);
        // getAndIncrement hands each task a distinct, increasing number. Reaching Long.MAX_VALUE
        // is logged as an error but not prevented.
        this.sequenceNumber = MeasurementService.getSequenceCounter().getAndIncrement();
        this.taskName = taskName;
        this.priority = priority;
        if (sequenceNumber == Long.MAX_VALUE) {
            service.getLogger().getErrorLogger().log("Tasks index overflow");
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        // Priority tasks compare as smaller. A priority task against a non-priority one returns -1
        // whatever their sequence numbers are.
        PrioritizedFutureTask prioritizedFutureTask = (PrioritizedFutureTask) o;
        if (this.priority != prioritizedFutureTask.priority) {
            if (this.priority) {
                return -1;
            }
            return 1;
        } else if (sequenceNumber < prioritizedFutureTask.sequenceNumber) {
            return -1;
        } else {
            if (sequenceNumber > prioritizedFutureTask.sequenceNumber) {
                return 1;
            }
            // Equal sequence numbers are logged and reported as equal, returning 0.
            service.getLogger().getInfoLogger().log("Two tasks share the same index. index", sequenceNumber);
            return 0;
        }
    }

    @Override // java.util.concurrent.FutureTask
    public final void setException(Throwable e) {
        this.service.getLogger().getErrorLogger().log(taskName, e);
        super.setException(e);
    }

    public PrioritizedFutureTask(MeasurementService service, Callable<?> callable, boolean priority, String taskName) {
        // The Callable form keeps the callable's own result as the future's value.
        super(TaskDecorator.getInstance().decorate(callable));
        this.service = service;
        ArgumentChecks.checkNotNull(taskName);
        this.sequenceNumber = MeasurementService.getSequenceCounter().getAndIncrement();
        this.taskName = taskName;
        this.priority = priority;
        if (sequenceNumber == Long.MAX_VALUE) {
            service.getLogger().getErrorLogger().log("Tasks index overflow");
        }
    }
}
