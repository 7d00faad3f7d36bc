/*
 * When the event fires, tells the controller to collapse by calling setExpanded(false).
 */
package unnamed;

public final class CollapseCallback implements EventSource.Listener {
    public final StateController controller;

    public CollapseCallback(StateController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent() {
        controller.setExpanded(false);
    }
}
