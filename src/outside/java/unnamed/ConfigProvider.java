/*
 * Supplier that builds a ConfigLoader from the two shared executors held by SchedulerHolder and a
 * ConfigSource taken from ecdhSupplier.
 */
package unnamed;

public final class ConfigProvider implements Supplier {
    public final Provider2 keyPairSupplier;
    public final Provider2 nonceSupplier;
    public final Provider2 ecdhSupplier;

    public ConfigProvider(Provider2 keyPairSupplier, Provider2 nonceSupplier, Provider2 ecdhSupplier) {
        this.keyPairSupplier = keyPairSupplier;
        this.nonceSupplier = nonceSupplier;
        this.ecdhSupplier = ecdhSupplier;
    }

    @Override
    public final ConfigLoader get() {
        // Both executors go through KeyTemplateValidator.validate before use. The secondary
        // executor is passed first to the ConfigLoader constructor and the primary second.
        TaskExecutor first = SchedulerHolder.secondaryExecutor;
        KeyTemplateValidator.validate(first);
        TaskExecutor taskExecutor2 = SchedulerHolder.primaryExecutor;
        KeyTemplateValidator.validate(taskExecutor2);
        ConfigSource source = ((ConfigSourceProvider) this.ecdhSupplier).get();
        return new ConfigLoader(first, taskExecutor2, source);
    }
}
