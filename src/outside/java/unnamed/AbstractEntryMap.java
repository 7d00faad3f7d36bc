/*
 * Map base that creates its entry set and values view lazily and then reuses them. Subclasses
 * supply only createEntrySet.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractEntryMap extends AbstractMap {
    public transient Set entrySetCache;
    public transient Collection valuesCache;

    public abstract Set createEntrySet();

    /**
     * The first call builds the set through createEntrySet and caches it, so later calls return
     * the same instance. The field is transient, so after Java deserialization it is null and gets
     * rebuilt on demand.
     */
    @Override
    public final Set entrySet() {
        Set keySet = this.entrySetCache;
        if (keySet == null) {
            keySet = createEntrySet();
            this.entrySetCache = keySet;
        }
        return keySet;
    }

    /**
     * Caches one ValuesView over this map, following the same lazy rule as entrySet.
     */
    @Override
    public final Collection values() {
        Collection collection;
        if (this.valuesCache != null) {
            collection = this.valuesCache;
        } else {
            collection = new ValuesView(this);
            this.valuesCache = collection;
        }
        return collection;
    }
}
