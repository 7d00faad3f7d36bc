/*
 * Chaining builder for TrackedMessage that starts from its default instance. setPayload and
 * clearPayload call copyOnWrite before changing the held instance, while getNumber reads the
 * instance as it stands.
 */
package unnamed;

public final class MessageBuilder3 extends BaseTracker implements ProtoMessageOrBuilder {
    public MessageBuilder3(TrackedMessageAccess access) {
        super(TrackedMessage.getDefaultInstance());
    }

    public final MessageBuilder3 setPayload(PayloadMessageBuilder builder) {
        copyOnWrite();
        TrackedMessage.setPayload((TrackedMessage) this.instance, (PayloadMessage) builder.build());
        return this;
    }

    public final MessageBuilder3 clearPayload() {
        copyOnWrite();
        TrackedMessage.clearPayload((TrackedMessage) this.instance);
        return this;
    }

    public final int getNumber() {
        return ((TrackedMessage) this.instance).getNumber();
    }
}
