/*
 * Collection base whose size() is final and forwards to the abstract count(), so a subclass
 * supplies count() and iterator().
 */
package unnamed;

import java.util.AbstractCollection;

public abstract class AbstractSizedCollection extends AbstractCollection<Object> implements IndexedCollection {

    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
