/*
 * Event handler that clears the listener of the given Event2 if it has one; the map argument is
 * ignored.
 */
package unnamed;

import java.util.Map;

public final class ListenerCleanup implements EventHandler {
    @Override // unnamed.EventHandler
    public final void handle(Object obj, Map map) {
        ListenerHandle listener = ((Event2) obj).getListener();
        if (listener != null) {
            listener.clear();
        }
    }
}
