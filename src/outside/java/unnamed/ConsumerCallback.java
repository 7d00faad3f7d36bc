/*
 * Result callback that casts each result to Event2 and registers the stored handler under the
 * stored event name; errors are ignored.
 */
package unnamed;

public final class ConsumerCallback implements ResultCallback {
    public final String eventName;

    public final EventHandler listener;

    public ConsumerCallback(EventEmitter eventEmitter, String str, EventHandler l) {
        this.eventName = str;
        this.listener = l;
    }

    @Override
    public final void onError(Throwable t) {
    }

    @Override
    public final void accept(Object obj) {
        ((Event2) obj).registerHandler(this.eventName, this.listener);
    }
}
