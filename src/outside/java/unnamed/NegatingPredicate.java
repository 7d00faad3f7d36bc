/*
 * Constraint controller fed by the status tracker from Trackers. A work spec is tracked when its
 * constraints require the condition, and it counts as constrained when the tracked Boolean is
 * false, because isConstrained returns its negation.
 */
package unnamed;

import android.content.Context;

public class NegatingPredicate extends ConstraintController {
    public NegatingPredicate(Context context, TaskExecutor taskExecutor) {
        super(Trackers.getInstance(context, taskExecutor).getStatusTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCondition();
    }

    @Override
    public boolean isConstrained(Object obj) {
        return negate((Boolean) obj);
    }

    public boolean negate(Boolean bool) {
        return !bool;
    }
}
