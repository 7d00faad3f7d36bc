/*
 * Task base that passes null to TaskBase; subclasses supply createTask.
 */
package unnamed;

public abstract class NullableBaseTask extends TaskBase {
    public NullableBaseTask() {
        super(null);
    }

    public abstract TaskSpec createTask();
}
