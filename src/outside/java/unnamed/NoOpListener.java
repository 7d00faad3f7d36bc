/*
 * Listener that ignores every change event; callers share the single INSTANCE.
 */
package unnamed;

public final class NoOpListener implements Listener {

    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public final void onChanged(Event event) {

    }
}
