/*
 * Iterator base in which next delegates to nextValue and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator implements ReadableIterator {

  @Override
  final public Object next() {
    return this.nextValue();
  }

  @Override
  final public void remove() {
    throw new UnsupportedOperationException();
  }
}
