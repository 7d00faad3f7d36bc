/*
 * A supplier that forwards every get to the holder's provide, with no caching between calls.
 */
package unnamed;

public final class DelegatingSupplier2 implements ValueSupplier {

    public final ComponentHolder delegate;

    public DelegatingSupplier2(ComponentHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.provide();
    }
}
