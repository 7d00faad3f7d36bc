/*
 * Message type holding one int field. A single default instance is created and registered with the
 * base class in the static block. dynamicMethod answers the base class's numbered requests with
 * that instance, new instances, a builder or the message info.
 */
package unnamed;

public final class IntMessage extends GeneratedMessageBase implements vxa {
    private static final IntMessage DEFAULT_INSTANCE;
    private int value_;

    static {
        IntMessage intMessage = new IntMessage();
        DEFAULT_INSTANCE = intMessage;
        GeneratedMessageBase.registerDefaultInstance(IntMessage.class, intMessage);
    }

    /**
     * Builders come from the default instance's createBuilder and are cast to ProtoBuilder.
     */
    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IntMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value_;
    }

    /**
     * Writes value_ directly on whichever instance is passed, with no mutability check here.
     */
    public static void setValue(IntMessage intMessage, int value) {
        intMessage.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The request number minus one selects the result: 0 gives byte 1, 2 the message info, 3 a
        // new empty message, 4 a new ProtoBuilder and 5 the default instance. Anything else,
        // including request 2 (ordinal 1), gives null.
        int ordinal = method - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoBuilder(null);
                }
                return new IntMessage();
            }
            Object[] objects = {""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
