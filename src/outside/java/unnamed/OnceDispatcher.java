package unnamed;

import java.util.Set;

public final class OnceDispatcher extends ObservableSet {

    /**
     * Set only after every subscriber has run. If one throws, a later call dispatches to all of
     * them again.
     */
    public boolean done = false;

    public OnceDispatcher(Set set) {
        super(set);
    }

    /**
     * Dispatches an event (once in the lifetime of this instance). Thread safe.
     */
    public final synchronized void dispatchOnce() {
        if (!done) {
            forEachSubscriber(subscriber -> ((Subscriber) subscriber).onEvent());
            done = true;
        }
    }

}
