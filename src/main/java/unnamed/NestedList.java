/*
 * A raw List that also offers a snapshot, getElement and toList.
 */
package unnamed;

import java.util.List;

public interface NestedList extends List {

    NestedList snapshot();

    Object getElement(int index);

    List toList();
}
