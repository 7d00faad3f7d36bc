/*
 * Tracker that starts from the shared DefaultMessage default instance, whatever options are
 * passed.
 */
package unnamed;

public final class MessageWrapper extends BaseTracker<DefaultMessage>
        implements MessageLite {

    public MessageWrapper(MessageOptions options) {
        super(DefaultMessage.getDefaultInstance());
    }

}
