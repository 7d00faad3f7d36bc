package unnamed;

import java.util.Collection;

public abstract class ChainRunner
{
    /**
     * An empty collection returns bz.l() without building an lj. Every element must be a vf0, or
     * toArray throws ArrayStoreException.
     */
    public static final Object runAll(final Collection collection, final s60 continuation) {
        if (collection.isEmpty()) {
            return bz.l();
        }
        return new lj((vf0[])collection.toArray(new vf0[0])).c(continuation);
    }
}
