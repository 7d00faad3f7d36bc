/*
 * Iterates the list returned by NamedList.getList(owner) when the iterator is built. Each element
 * is cast to String, so a non-String element throws ClassCastException, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class StringListIterator2 implements Iterator {
   public final Iterator delegate;
   public final NamedList owner;

   public StringListIterator2(NamedList owner) {
      this.owner = owner;
      this.delegate = NamedList.getList(owner).iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      return (String)this.delegate.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
