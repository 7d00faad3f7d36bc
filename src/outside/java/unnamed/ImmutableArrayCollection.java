/*
 * Base for read-only collections: each mutator it overrides throws UnsupportedOperationException.
 * toArray fills arrays through the subclass hooks size and copyInto, or, when a backing array
 * exists, slices it between getStart and getEnd.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {

  public static final Object[] EMPTY = new Object[0];

  @Override
  final public boolean add(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(Object element);

  public abstract int copyInto(Object[] target, int offset);

  @Override
  final public boolean addAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  final public void clear() {
    throw new UnsupportedOperationException();
  }

  /**
   * A subclass whose toBackingArray returns non-null must override getEnd and getStart, or toArray
   * throws when it slices.
   */
  public int getEnd() {
    throw new UnsupportedOperationException();
  }

  public abstract ImmutableList getIterator();

  public int getStart() {
    throw new UnsupportedOperationException();
  }

  public abstract boolean isDataBacked();

  // Array holding the elements between getStart() and getEnd(), or null when there is none.
  public Object[] toBackingArray() {
    return null;
  }

  @Override
  final public boolean remove(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  final public boolean removeAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  final public boolean retainAll(Collection elements) {
    throw new UnsupportedOperationException();
  }

  @Override
  final public Spliterator spliterator() {
    // 1296 is ORDERED (16) plus NONNULL (256) plus IMMUTABLE (1024); Spliterators.spliterator adds
    // SIZED and SUBSIZED for a collection.
    return Spliterators.spliterator(this, 1296);
  }

  @Override
  final public Object[] toArray() {
    return this.toArray(EMPTY);
  }

  @Override
  final public Object[] toArray(Object[] array) {
    // getClass() throws NullPointerException on a null array before any other work.
    array.getClass();
    int size = this.size();
    int length = array.length;
    // If the array is too small, a backing array is sliced straight into a new array of the
    // caller's runtime type.
    if (length < size) {
      Object[] backing = this.toBackingArray();
      if (backing != null) {
        return Arrays.copyOfRange(backing, this.getStart(), this.getEnd(), array.getClass());
      }
      if (length != 0) {
        // Copying to length 0 and then to size gives a new array of the same runtime type; for
        // example, a String[2] for a five-element collection becomes a new String[5].
        array = Arrays.copyOf(array, 0);
      }
      array = Arrays.copyOf(array, size);
    } else if (length > size) {
      // In a longer array, the slot right after the last element is set to null, as the
      // Collection.toArray contract requires.
      array[size] = null;
    }
    // copyInto writes the elements starting at index 0; its return value is unused.
    this.copyInto(array, 0);
    return array;
  }
}
