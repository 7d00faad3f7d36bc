/*
 * Declares a type test, wrapping and unwrapping, map extraction, resolution, merging and
 * depth-indexed comparison of objects.
 */
package unnamed;

import java.util.Map;

public interface ObjectTransformer {
    boolean matches(Object obj);

    Builder2 wrap(Object value);

    Object unwrap(Object value);

    Map extractMap(Object value);

    Object resolve(Object value);

    Object merge(Object primary, Object fallback);

    int compareAt(int depth, Object a, Object b);

    Map extractSnapshot(Object value);
}
