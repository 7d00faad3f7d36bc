package unnamed;

/**
 * Supplier that returns the default TaskExecutor after passing it to KeyTemplateValidator.check;
 * create returns the holder's instance.
 */
public final class  DefaultProvider
    implements Supplier {
    public static DefaultProvider create() {
        return DefaultProviderHolder.getInstance();
    }

    @Override
    public final Object get() {
        TaskExecutor executor = TaskExecutors.DEFAULT;
        // The check runs again on every get call.
        KeyTemplateValidator.check(executor);
        return executor;
    }
}
