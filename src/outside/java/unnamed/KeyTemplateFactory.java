/*
 * Supplier whose get wraps the executor that ExecutorRegistry returns for the value 2 in a
 * TaskRunner, runs KeyTemplateValidator.validate on it and returns it; getInstance returns
 * KeyTemplateFactoryImpl's instance.
 */
package unnamed;

public final class KeyTemplateFactory implements ObjectSupplier {
    public static KeyTemplateFactory getInstance() {
        return KeyTemplateFactoryImpl.instance();
    }

    @Override
    public final Object get() {
        TaskRunner executor = TaskRunners.from(ExecutorRegistry.getInstance().executorFor(2));
        KeyTemplateValidator.validate(executor);
        return executor;
    }
}
