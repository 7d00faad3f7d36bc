/*
 * Delivers one stored payload to each listener passed to accept.
 */
package unnamed;

public final class ConsumerWrapper implements ListenerAction {
    public final EventPayload source;

    public ConsumerWrapper(EventPayload source) {
        this.source = source;
    }

    /**
     * Each element must be a PayloadListener, or the cast throws.
     */
    @Override
    public final void accept(Object o) {
        ((PayloadListener) o).onPayload(this.source);
    }
}
