/*
 * Builder for Packets messages on top of BaseTracker. Each setter calls ensureMutable first, then
 * writes through Packets' static setters on the held message, and returns this for chaining.
 */
package unnamed;

public final class MessageBuilder extends BaseTracker implements vxa {
    // The argument is ignored; the index is always reset to 0
    public final MessageBuilder clearIndex(int index) {
        ensureMutable();
        Packets.setIndex((Packets) this.message, 0);
        return this;
    }

    public final MessageBuilder setPayload(ByteStringValue value) {
        ensureMutable();
        Packets.setPayload((Packets) this.message, value);
        return this;
    }

    public MessageBuilder(BuilderArg builderArg) {
        super(Packets.getDefaultInstance());
    }
}
