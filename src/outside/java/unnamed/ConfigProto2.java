/*
 * Protocol-buffer style message with presence bits. A single default instance is built and
 * registered when the class loads, and newBuilder creates builders from it. The static setters
 * write a field and mark it present, and dynamicMethod answers the base class's requests by
 * numeric code.
 */
package unnamed;

public final class ConfigProto2 extends GeneratedMessageBase implements MessageLite {
    private static final ConfigProto2 DEFAULT_INSTANCE;
    /**
     * Presence bits are 1 for name, 2 for timestamp and 4 for enabled; setting one field leaves
     * the other bits unchanged.
     */
    private int bitField0_;
    private long timestampMillis_;
    private boolean enabled_;
    private int type_;
    private String name_ = "";
    private String description_ = "";
    private String locale_ = "";

    static {
        ConfigProto2 defaultInstance = new ConfigProto2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigProto2.class, defaultInstance);
    }

    public static ConfigBuilder2 newBuilder() {
        return (ConfigBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigProto2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigProto2 configProto2, String name) {
        configProto2.bitField0_ |= 1;
        configProto2.name_ = name;
    }

    public static void setTimestampMillis(ConfigProto2 configProto2, long timestampMillis) {
        configProto2.bitField0_ |= 2;
        configProto2.timestampMillis_ = timestampMillis;
    }

    public static void setEnabled(ConfigProto2 configProto2, boolean enabled) {
        configProto2.bitField0_ |= 4;
        configProto2.enabled_ = enabled;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one. An i of 1 returns byte 1, 3 the message info, 4 a new empty
        // message, 5 a new builder and 6 the shared default; 2 and any other code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageBase.buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", TypeVerifier.INSTANCE, "", ""});
            case 3:
                return new ConfigProto2();
            case 4:
                return new ConfigBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
