/*
 * Base for read-only maps: subclasses supply get, size and the three create methods, and every
 * mutating call here throws UnsupportedOperationException. The entry, key and value views are
 * built on first request and kept in transient fields, so later calls reuse them and a
 * deserialized copy rebuilds them on demand. Presence is judged by get returning non-null, and
 * equals, hashCode and toString all work from the entry set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class ImmutableMap implements Map, Serializable {

    public transient ImmutableSetBase cachedEntrySet;

    public transient ImmutableSetBase cachedKeySet;

    public transient BulkAppendable cachedValues;

    public static ImmutableMap of(Object obj, Object obj2) {
        // Only obj2 is checked and stored; the key is always the fixed string, giving a one-entry
        // map.
        Intrinsics.checkEntryNotNull("dialog_not_shown_reason", obj2);
        return RegularMap.create(1, new Object[]{"dialog_not_shown_reason", obj2}, null);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        // Since absence shows only as a null from get, obj2 comes back exactly when get returns
        // null.
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override // java.util.Map
    public final ImmutableSetBase entrySet() {
        // Unsynchronized lazy cache: a null field means the view has not yet been built in this
        // instance.
        ImmutableSetBase cached = this.cachedEntrySet;
        if (cached != null) {
            return cached;
        }
        ImmutableSetBase created = createEntrySet();
        this.cachedEntrySet = created;
        return created;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return MapUtils.equalsImpl(this, obj);
    }

    @Override // java.util.Map
    public abstract Object get(Object obj);

    @Override // java.util.Map
    public final int hashCode() {
        return SetUtils.hashCodeImpl(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public final ImmutableSetBase keySet() {
        ImmutableSetBase cached = this.cachedKeySet;
        if (cached != null) {
            return cached;
        }
        ImmutableSetBase created = createKeySet();
        this.cachedKeySet = created;
        return created;
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final BulkAppendable values() {
        BulkAppendable cached = this.cachedValues;
        if (cached != null) {
            return cached;
        }
        BulkAppendable created = createValues();
        this.cachedValues = created;
        return created;
    }

    @Override // java.util.Map
    public final String toString() {
        int size = size();
        Intrinsics.checkNonNegative(size, "size");
        // The capacity guess is eight chars per entry, computed in long and capped at 2^30 so a
        // huge size cannot overflow int: size 3 gives 24, while size 200,000,000 gives
        // 1,600,000,000 and is capped to 1073741824.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        // Produces {k1=v1, k2=v2}; an empty map gives {}.
        for (Iterator iterator = entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    public abstract ImmutableSetBase createEntrySet();

    public abstract ImmutableSetBase createKeySet();

    public abstract BulkAppendable createValues();

    public static ImmutableMap of() {
        // Returns the one shared empty instance.
        return RegularMap.EMPTY;
    }

    public static ImmutableMap copyOf(Map map) {
        Collection entrySet = map.entrySet();
        // The entry-set size becomes the builder's size, then every entry is added to it.
        int size = entrySet instanceof Collection ? entrySet.size() : 4;
        MapBuilder builder = new MapBuilder(size);
        builder.putAll(entrySet);
        return builder.build();
    }
}
