/*
 * Returns the shared executor from SchedulerHolder after KeyTemplateValidator.validate has checked
 * it. getInstance returns the instance kept in FieldSupplierHolder.
 */
package unnamed;

public final class CheckedFieldSupplier implements InstanceProvider {
    @Override
    public final Object get() {
        TaskExecutor taskExecutor = SchedulerHolder.executor;
        KeyTemplateValidator.validate(taskExecutor);
        return taskExecutor;
    }

    public static CheckedFieldSupplier getInstance() {
        return FieldSupplierHolder.getInstance();
    }
}
