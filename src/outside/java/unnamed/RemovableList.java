/*
 * An AbstractList whose final remove(int) and size() forward to removeAt and computeSize, so
 * subclasses implement those two methods instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class RemovableList extends AbstractList implements List, IndexedCollection {
   @Override
   public final Object remove(int index) {
      return this.removeAt(index);
   }

   @Override
   public final int size() {
      return this.computeSize();
   }

   public abstract int computeSize();

   public abstract Object removeAt(int index);
}
