/*
 * Supplies a new RepositoryHolder on each get() call, built from the value firstProvider returns
 * at that moment and the shared default executor.
 */
package unnamed;

// Creates a RepositoryHolder from the first provider's value and the shared executor.
public final class PairedDataProvider implements Supplier {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;

    public PairedDataProvider(Provider2 firstProvider, Provider2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        RepositoryDependency provider3 = (RepositoryDependency) this.firstProvider.get();
        TaskExecutor schedulerHolder = SchedulerHolder.DEFAULT_EXECUTOR;
        // Fails here, before construction, if the shared executor is null.
        KeyTemplateValidator.checkNotNull(schedulerHolder);

        return new RepositoryHolder(provider3, schedulerHolder);
    }
}
