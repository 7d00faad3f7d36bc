/*
 * Reflective task that calls its resolved static method with the host's context and stores 2 in
 * its config row when the call returns true, or 1 when it returns false.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectionFlagTask extends ReflectiveTask {

    public ReflectionFlagTask(TaskHost taskRunner, String taskName, String targetKey, ConfigRow configRow, int rowId, int configRowSerializedSize) {
        super(taskRunner, "gzR6fJL0MpYPfJ/UkFL9UHjS7jlytQ+eyVRsQJTsxzK4yqDaskM4UtldyBDUp+Z9", "BkxOKZDOMH8NUFJEmpCq1X+PtIP0kLI1Ua0ujwsrkUE=", configRow, rowId, 76);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        // A null return fails on unboxing with NullPointerException; exceptions thrown by the
        // invoked method arrive wrapped in InvocationTargetException.
        int flag = (Boolean)this.method.invoke((Object)null, this.host.getContext()) ? 2 : 1;
        this.row.setValue(flag);
    }

}
