/*
 * Holds a count and an optional child message, with one default instance created and registered
 * when the class loads. Builders and parsing start from that default instance. Static setters
 * write the fields of a given message directly. getChild substitutes ChildMessage's default when
 * no child is set. dynamicMethod answers numbered requests from the base class.
 */
package unnamed;

public final class CountMessage extends GeneratedMessageBase implements ProtoMessageOrBuilder {
    private static final CountMessage DEFAULT_INSTANCE;
    private ChildMessage child_;
    private int count_;
    /**
     * Bit 0 is set by setChild; setCount leaves these bits unchanged.
     */
    private int bitField0_;

    static {
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        GeneratedMessageBase.registerDefaultInstance(CountMessage.class, countMessage);
    }

    public static CountMessageBuilder newBuilder() {
        return (CountMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CountMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CountMessage parseFrom(ByteStringValue byteStringValue, ExtensionRegistry2 extensionRegistry2) {
        return (CountMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, byteStringValue, extensionRegistry2);
    }

    public static void setCount(CountMessage countMessage, int count) {
        countMessage.count_ = count;
    }

    public static void setChild(CountMessage countMessage, ChildMessage child) {
        // throws NullPointerException for a null child
        child.getClass();
        countMessage.child_ = child;
        countMessage.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        // Dispatch is on method minus one. Method 1 gives byte 1, 3 gives the message info, 4 a
        // new empty message, 5 a new builder, and 6 the default instance. Every other value,
        // including 0 and 2, returns null. For example, method 5 makes index 4 and returns new
        // CountMessageBuilder(null).
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new CountMessageBuilder(null);
                }
                return new CountMessage();
            }
            Object[] objects = {"", "", ""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public final int getCount() {
        return this.count_;
    }

    public final ChildMessage getChild() {
        ChildMessage child = this.child_;
        return child == null ? ChildMessage.getDefaultInstance() : child;
    }
}
