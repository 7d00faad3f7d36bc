/*
 * Forwards an event's name and info parameters to the publisher.
 */
package unnamed;

import java.util.Map;

/**
 * Publishes an app event.
 */
public final class AppEventListener implements EventHandler {
    public final AppEventSink publisher;

    public AppEventListener(AppEventSink publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void handleEvent(Object jsParams, Map paramsMap) {
        String name = (String) paramsMap.get("name");
        // Without a name nothing is published; a missing info is passed on as null.
        if (name == null) {
            Logger2.warn("App event with no name parameter.");
        } else {
            publisher.onAppEvent(name, (String) paramsMap.get("info"));
        }
    }
}
