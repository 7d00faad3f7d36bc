/*
 * Adapts a Provider3 to Supplier by forwarding every get call to the wrapped delegate, with no
 * caching.
 */
package unnamed;

public final class DelegatingSupplier implements Supplier {
    public final Provider3 delegate;

    public DelegatingSupplier(Provider3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
