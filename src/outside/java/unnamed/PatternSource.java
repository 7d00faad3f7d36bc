/*
 * Contract for a source that accepts listeners and returns a raw list of items for a key.
 */
package unnamed;

import java.util.List;

public interface PatternSource {

    void addListener(SourceListener listener);

    List getItemsByKey(String key);
}
