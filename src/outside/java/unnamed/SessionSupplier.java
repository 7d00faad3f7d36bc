/*
 * Supplies a new SessionImpl on every get. Each is built on the shared ExecutorHolder.executor
 * after that executor is first passed to t4b.b.
 */
package unnamed;

public final class SessionSupplier implements Supplier {

    public final Provider provider;

    public SessionSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        TaskExecutor taskExecutor = ExecutorHolder.executor;
        t4b.b(taskExecutor);
        return new SessionImpl(taskExecutor);
    }
}
