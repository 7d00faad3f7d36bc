/*
 * Container subtype that exposes its contents as a raw Set of entries.
 */
package unnamed;

import java.util.Set;

public interface HasEntries extends BaseContainer {
    Set entries();
}
