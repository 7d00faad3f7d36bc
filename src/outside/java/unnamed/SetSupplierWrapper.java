/*
 * Each b() call reads a Set from the provider, cast to SetSource, and wraps it in a new Storage.
 */
package unnamed;

import java.util.Set;

public final class SetSupplierWrapper implements l4b {
    public final Provider2 setSupplier;

    public SetSupplierWrapper(Provider2 setSupplier) {
        this.setSupplier = setSupplier;
    }

    @Override
    public final Object b() {
        Set set = ((SetSource) this.setSupplier).b();
        return new Storage(set);
    }
}
