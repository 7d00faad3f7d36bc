/*
 * Supplier that keeps a ComponentBundle reference but always returns null from get.
 */
package unnamed;

public final class NullSupplier implements Supplier {
    public final ComponentBundle delegate;

    @Override
    public final Object get() {
        return null;
    }

    public NullSupplier(ComponentBundle delegate) {
        this.delegate = delegate;
    }

}
