package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import java.util.Collection;

public abstract class ChainRunner
{
    /**
     * An empty collection returns CollectionsKt.emptyList() without building an lj. Every element must be a vf0, or
     * toArray throws ArrayStoreException.
     */
    public static final Object runAll(final Collection collection, final Continuation continuation) {
        if (collection.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        return new lj((vf0[])collection.toArray(new vf0[0])).c(continuation);
    }
}
