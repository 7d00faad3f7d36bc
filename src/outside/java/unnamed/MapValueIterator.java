package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the values of the backing iterator's map entries. */
public final class MapValueIterator extends TransformingIterator {
  public MapValueIterator(Iterator backingIterator) {
    super(backingIterator);
  }

  @Override
  public final Object transform(Object backingElement) {
    return ((Map.Entry) backingElement).getValue();
  }
}
