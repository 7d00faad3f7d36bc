/*
 * Fans lifecycle events out to every AdEvents.Listener in the wrapped set. hasFired records
 * whether the first-event notification has gone out.
 */
package unnamed;

import java.util.Set;

public final class AdListenerNotifier extends ObservableSet {
    public boolean hasFired;


    public AdListenerNotifier(Set set) {
        super(set);
    }


    public final void onStartAll() {
        forEachListener(listener -> ((AdEvents.Listener) listener).onStart());
    }

    public final void onStopAll() {
        forEachListener(listener -> ((AdEvents.Listener) listener).onStop());
    }

    public final synchronized void notifyUpdate() {
        // On the first update each listener gets onFirstEvent before onUpdate, and later updates
        // send only onUpdate. The synchronized method stops two racing updates from both sending
        // it.
        if (!hasFired) {

            forEachListener(listener -> ((AdEvents.Listener) listener).onFirstEvent());
            hasFired = true;
        }
        forEachListener(listener -> ((AdEvents.Listener) listener).onUpdate());
    }

    public final synchronized void notifyFirst() {
        // Unlike notifyUpdate, this sends onFirstEvent even if it already went out.
        forEachListener(listener -> ((AdEvents.Listener) listener).onFirstEvent());
        hasFired = true;
    }
}
