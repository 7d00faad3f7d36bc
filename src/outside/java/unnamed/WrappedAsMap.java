/*
 * Map view over a multimap's key-to-collection map. Values returned from get and from entries are
 * passed through multimap.wrapCollection. remove and clear also keep the multimap's running total
 * of values in step. Equality, hashing, size and string form forward to the raw map, while keySet
 * comes from the multimap itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class WrappedAsMap extends AbstractEntryMap {
   public final MapBackedMultimap multimap;
   /**
    * Marked transient, so it is left out of default serialization.
    */
   public final transient Map map;

   public WrappedAsMap(MapBackedMultimap multimap, Map map) {
      this.multimap = multimap;
      this.map = map;
   }

   @Override
   public final Set createEntrySet() {
      return new EntrySetView(this);
   }

   /**
    * Entry values are wrapped through the multimap in the same way get() wraps them.
    */
   public final Map.Entry wrapEntry(Map.Entry entry) {
      Object key = entry.getKey();
      Collection values = (Collection)entry.getValue();
      Collection wrapped = this.multimap.wrapCollection(key, values);
      return new KeyValueEntry(key, wrapped);
   }

   @Override
   public final void clear() {
      // When this view covers the multimap's own map, one clearAll call empties it. Otherwise the
      // entries are cleared one by one through this view's entry iterator.
      if (this.map == MapBackedMultimap.mapOf(this.multimap)) {
         this.multimap.clearAll();
      } else {
         IteratorHelper.clear(new EntryIterator(this));
      }

   }

   @Override
   public final boolean containsKey(Object key) {
      Map backing = this.map;
      // A null backing map throws here, outside the try, so it isn't reported as a missing key.
      Objects.requireNonNull(backing);
      boolean contains;
      try {
         contains = backing.containsKey(key);
      } catch (ClassCastException | NullPointerException e) {
         contains = false;
      }

      return contains;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Equal to itself or to any map that the raw map considers equal, matching hashCode below.
      if (this != other && !this.map.equals(other)) {
         same = false;
      } else {
         same = true;
      }

      return same;
   }

   @Override
   public final Object get(Object key) {
      // An absent key gives null. A present key gives its collection wrapped by the multimap.
      Collection values = (Collection)MapAccess.safeGet(this.map, key);
      Object result;
      if (values == null) {
         result = null;
      } else {
         result = this.multimap.wrapCollection(key, values);
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public Set keySet() {
      return this.multimap.keySet();
   }

   @Override
   public final Object remove(Object key) {
      Collection removed = (Collection)this.map.remove(key);
      Object result;
      if (removed == null) {
         result = null;
      } else {
         // The caller gets a fresh copy of the removed values. The total is reduced while
         // removed.size() still counts them, and only then is the original cleared. Example:
         // removing a key holding 3 values from a total of 10 leaves 7.
         Collection copy = this.multimap.createCollection();
         copy.addAll(removed);
         MapBackedMultimap owner = this.multimap;
         MapBackedMultimap.setTotalSize(owner, MapBackedMultimap.totalSizeOf(owner) - removed.size());
         removed.clear();
         result = copy;
      }

      return result;
   }

   @Override
   public final int size() {
      return this.map.size();
   }

   @Override
   public final String toString() {
      return this.map.toString();
   }
}
