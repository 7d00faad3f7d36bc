package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder extends ImmutableBuilder {
  public Object[] contents;
  public int size;
  public boolean shared; // True if contents is also used by something else and must be copied before writing.

  public ArrayBuilder(int capacity) {
    contents = new Object[capacity];
    size = 0;
  }

  /**
   * Appends {@code element} to this builder.
   *
   * @param element the element to add; must not be null.
   */
  public final ArrayBuilder append(Object element) {
    element.getClass();
    ensureCapacity(size + 1);
    contents[size++] = element;
    return this;
  }

  public final ImmutableBuilder appendAll(Iterable elements) {
    if (elements instanceof Collection) {
      Collection collection = (Collection) elements;
      ensureCapacity(size + collection.size());
      if (collection instanceof BulkAppendable) {
        size = ((BulkAppendable) collection).copyInto(contents, size);
        return this;
      }
    }
    for (Object element : elements) {
      add(element);
    }
    return this;
  }

  /**
   * Appends the first two elements of {@code pair}; the second argument is not used.
   */
  public final void appendPair(Object[] pair, int ZERO) {
    Intrinsics.checkElementsNotNull(pair, 2);
    ensureCapacity(size + 2);
    System.arraycopy(pair, 0, contents, size, 2);
    size += 2;
  }

  // Ensures that contents can hold at least the given number of elements.
  public final void ensureCapacity(int minCapacity) {
    int oldCapacity = this.contents.length;
    if (oldCapacity < minCapacity) {
      int newCapacity = ImmutableBuilder.expandedCapacity(oldCapacity, minCapacity);
      this.contents = Arrays.copyOf(this.contents, newCapacity);
      this.shared = false;
    } else if (this.shared) {
      this.contents = this.contents.clone();
      this.shared = false;
    }
  }
}
