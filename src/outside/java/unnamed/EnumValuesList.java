/*
 * Presents enum constants as a read-only list backed by the given array. Membership and position
 * are answered by ordinal, with no scan. These lookups rely on each entry sitting at the index
 * equal to its own ordinal, as it does in an enum's values array. When serialized, the list writes
 * an EnumSerialForm holding the array in its place.
 */
package unnamed;

import java.io.Serializable;

public final class EnumValuesList extends ListBase implements ExtendedList, Serializable {
   public final Enum[] entries;

   public EnumValuesList(Enum[] entries) {
      super();
      this.entries = entries;
   }

   private final Object writeReplace() {
      return new EnumSerialForm(this.entries);
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      }
      return this.containsElement((Enum) element);
   }

   public boolean containsElement(Enum element) {
      // A constant from another enum with the same ordinal fails this identity comparison, so it
      // is not reported as contained.
      return (Enum) ArrayHelpers.getOrNull(this.entries, element.ordinal()) == element;
   }

   @Override
   public int getSize() {
      return this.entries.length;
   }

   @Override
   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      return this.indexOfElement((Enum) element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      }
      return this.lastIndexOfElement((Enum) element);
   }

   @Override
   public Enum get(int index) {
      // The index is checked against the array length before the array is read.
      ListBase.Companion.checkElementIndex(index, this.entries.length);
      return this.entries[index];
   }

   public int indexOfElement(Enum element) {
      int ordinal = element.ordinal();
      // With entries A, B, C, indexOf(B) returns 1, while a foreign constant whose ordinal is 1
      // returns -1.
      return (Enum) ArrayHelpers.getOrNull(this.entries, ordinal) == element ? ordinal : -1;
   }

   // Entries are unique, so the last index equals the first.
   public int lastIndexOfElement(Enum element) {
      return this.indexOf(element);
   }
}
