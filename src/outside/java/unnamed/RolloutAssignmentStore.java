/*
 * Keeps a capped list of rollout assignments behind synchronized methods. replaceAssignments swaps
 * in a new list truncated to maxAssignments, and readers get snapshot copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RolloutAssignmentStore {
    public final int maxAssignments;
    public final List<RolloutRecord> rolloutAssignments = new ArrayList();

    public RolloutAssignmentStore(int maxAssignments) {
        this.maxAssignments = maxAssignments;
    }

    public List<String> getRolloutIds() {
        // Works on a snapshot from getAssignments, so it takes no lock of its own and is not
        // affected by concurrent replacements.
        List<RolloutRecord> assignments = getAssignments();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < assignments.size(); i++) {
            arrayList.add(assignments.get(i).getRolloutId());
        }
        return arrayList;
    }

    public synchronized List<RolloutRecord> getAssignments() {
        // Returns an unmodifiable copy, so later replacements do not alter a list already handed
        // out.
        return Collections.unmodifiableList(new ArrayList(this.rolloutAssignments));
    }

    public synchronized boolean replaceAssignments(List<RolloutRecord> updatedAssignments) {
        boolean addAll;
        // Old entries are cleared first. An empty input therefore leaves the store empty, and
        // addAll returns false.
        this.rolloutAssignments.clear();
        // Entries past the cap are dropped from the end with a warning. For example, 7 entries
        // with a cap of 5 keep the first 5 and log 2 ignored.
        if (updatedAssignments.size() > this.maxAssignments) {
            DiagnosticLogger.getLogger().warn("Ignored " + (updatedAssignments.size() - this.maxAssignments) + " entries when adding rollout assignments. Maximum allowable: " + this.maxAssignments);
            addAll = this.rolloutAssignments.addAll(updatedAssignments.subList(0, this.maxAssignments));
        } else {
            addAll = this.rolloutAssignments.addAll(updatedAssignments);
        }
        return addAll;
    }
}
