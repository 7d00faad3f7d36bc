/*
 * Adds a HashMap index from key to BaseCache.Entry on top of BaseCache, so findEntry is a hash
 * lookup. putIfAbsent and remove keep the index in step with the base structure.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LinkedCacheMap extends BaseCache {
    public final HashMap entries = new HashMap<>();

    public boolean contains(Object obj) {
        return this.entries.containsKey(obj);
    }

    @Override // unnamed.BaseCache
    public BaseCache.Entry findEntry(Object obj) {
        return (BaseCache.Entry) this.entries.get(obj);
    }

    @Override // unnamed.BaseCache
    public Object putIfAbsent(Object obj, Object obj2) {
        BaseCache.Entry entry = findEntry(obj);
        // An existing key keeps its value: the call returns that value and stores nothing.
        if (entry != null) {
            return entry.value;
        }
        this.entries.put(obj, createEntry(obj, obj2));
        return null;
    }

    @Override // unnamed.BaseCache
    public Object remove(Object obj) {
        // The base removal runs first and its result is returned; the index entry is dropped after
        // it.
        Object removed = super.remove(obj);
        this.entries.remove(obj);
        return removed;
    }

    // Returns the entry preceding the one stored for the given key.
    public Map.Entry getEntry(Object obj) {
        // An absent key gives null.
        if (contains(obj)) {
            return ((BaseCache.Entry) this.entries.get(obj)).previous;
        }
        return null;
    }
}
