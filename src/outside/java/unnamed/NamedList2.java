/*
 * Abstract pairing of a name with a list; create returns the ni implementation.
 */
package unnamed;

import java.util.List;

public abstract class NamedList2 {
    public static NamedList2 create(String name, List items) {
        return new ni(name, items);
    }

    public abstract String getName();

    public abstract List getItems();
}
