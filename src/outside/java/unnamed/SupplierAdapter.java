/*
 * Adapts a Provider3 to ValueSupplier; each get calls provide anew, with no caching.
 */
package unnamed;

public final class SupplierAdapter implements ValueSupplier {
    public final Provider3 provider;

    public SupplierAdapter(Provider3 provider3) {
        this.provider = provider3;
    }

    @Override
    public final Object get() {
        return this.provider.provide();
    }
}
