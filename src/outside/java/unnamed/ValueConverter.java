/*
 * Contract for describing, comparing, unwrapping, encoding and merging values and for converting
 * them to maps.
 */
package unnamed;

import java.util.Map;

public interface ValueConverter {
    MapEntryInfo.Metadata describe(Object value);

    int compareAt(int index, Object first, Object second);

    Object unwrap(Object value);

    Object encode(Object value);

    Object merge(Object target, Object source);

    boolean isEmpty(Object value);

    Map toMap(Object value);

    Map toLookup(Object value);
}
