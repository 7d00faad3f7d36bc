/*
 * Wraps each added ListenerSession in a ListenerAdapter2 and passes it to the inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class ListenerSet extends ObservableSet implements EventListener2 {
    public ListenerSet(Set s) {
        super(s);
    }

    @Override
    public final void addListener(ListenerSession listener) {
        dispatch(new ListenerAdapter2(listener));
    }
}
