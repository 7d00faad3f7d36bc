/*
 * Message type with one string field, built on GeneratedMessageBase. A registered default instance
 * backs newBuilder, both default-instance accessors and parseFrom.
 */
package unnamed;

public final class StringMessage extends GeneratedMessageBase implements MessageLite {
    private static final StringMessage DEFAULT_INSTANCE;
    /**
     * Starts empty and is never set to null, since setValue rejects null.
     */
    private String value_ = "";

    static {
        StringMessage defaultInstance = new StringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(StringMessage.class, defaultInstance);
    }

    public static StringMessageBuilder newBuilder() {
        return (StringMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.value_;
    }

    public static void setValue(StringMessage stringMessageVar, String str) {
        // getClass throws NullPointerException on a null string before the field is written.
        str.getClass();
        stringMessageVar.value_ = str;
    }

    public static StringMessage getInstance() {
        // Returns the same shared instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public static StringMessage parseFrom(ByteStringValue byteStringValue, ExtensionRegistry2 extensionRegistry) {
        // Parses with the supplied extension registry, using the default instance as the
        // prototype.
        return (StringMessage) GeneratedMessageBase.parseFromByteString(DEFAULT_INSTANCE, byteStringValue, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Same dispatch as DeviceSignalMessage: i minus one of 0 gives byte 1, 2 the message info,
        // 3 a new message, 4 a new builder and 5 the default instance. Anything else returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new StringMessageBuilder(null);
                }
                return new StringMessage();
            }
            Object[] objArr = {""};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
