/*
 * Supplies an immutable set holding one RepositoryHolder when the REPOSITORY_HOLDER_ENABLED flag
 * is true, and an empty set otherwise. The holder wraps the provided Repository with the auxiliary
 * scheduler.
 */
package unnamed;

public final class FutureProvider implements Supplier {
    public final Provider2 supplier;

    public FutureProvider(Provider2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object get() {
        Repository repository = (Repository) supplier.get();
        ConfigFlag configFlag = ConfigFlags.REPOSITORY_HOLDER_ENABLED;
        // The repository is fetched even when the flag is off, and a null flag value would throw
        // on unboxing.
        ImmutableSetBase result = ((Boolean) FlagStore.getInstance().getValue(configFlag)).booleanValue() ? ImmutableSetBase.of(new RepositoryHolder(repository, SchedulerHolder.auxiliaryScheduler)) : ImmutableSetBase.of();
        KeyTemplateValidator.validate(result);
        return result;
    }
}
