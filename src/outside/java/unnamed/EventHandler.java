/*
 * Callback that receives event payloads and state changes as separate notifications.
 */
package unnamed;

public interface EventHandler {
    void onEvent(EventPayload payload);

    void onStateChange(StateChange change);
}
