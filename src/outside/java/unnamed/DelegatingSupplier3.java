/*
 * Supplier that forwards each get call to the DataSource given at construction and returns its
 * result unchanged.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
public final class DelegatingSupplier3 implements Supplier{

    public final DataSource source;

    public DelegatingSupplier3(DataSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
