/*
 * Keeps a working message that starts as a mutable copy of an immutable default and is frozen in
 * place when built. buildPartial and build return that same object, and ensureOwnInstance swaps in
 * a fresh mutable copy once it has been frozen.
 */
package unnamed;

public abstract class MessageBuilder4 extends MessageBuilderBase {
    public final MessageType defaultInstance;
    public MessageType instance;

    public MessageBuilder4(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    @Override
    public final MessageBuilder4 clone() {
        // Freezes this builder's instance through buildPartial and gives the same object to the
        // new builder, so both hold one frozen message until either replaces it.
        MessageBuilder4 messageBuilder4 = (MessageBuilder4) this.defaultInstance.dynamicMethod(5, null, null);
        messageBuilder4.instance = buildPartial();
        return messageBuilder4;
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw new p2b(buildPartial);
    }

    @Override
    public MessageType buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        this.instance.makeImmutable();
        return this.instance;
    }

    /**
     * If the instance was frozen by buildPartial, build or clone, it is replaced with a mutable
     * copy; a mutable instance is kept as it is.
     */
    public final void ensureOwnInstance() {
        if (this.instance.isMutable()) {
            return;
        }
        copyOnWriteInstance();
    }

    // Replaces the current instance with a fresh mutable copy of it.
    public void copyOnWriteInstance() {
        MessageType messageType = this.defaultInstance.newMutableInstance();
        MessageType current = this.instance;
        Schemas.getInstance().getSchema(messageType.getClass()).mergeFrom(messageType, current);
        this.instance = messageType;
    }
}
