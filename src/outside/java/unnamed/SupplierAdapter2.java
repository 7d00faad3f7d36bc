/*
 * Adapts a Provider3 to ValueSupplier: each get call returns the result of the source's provide.
 */
package unnamed;

public final class SupplierAdapter2 implements ValueSupplier {
    public final Provider3 source;

    public SupplierAdapter2(Provider3 provider3) {
        this.source = provider3;
    }

    @Override
    public final Object get() {
        return this.source.provide();
    }
}
