/*
 * Protocol-buffer-style message holding an int level, an optional IntMessage config and a
 * byte-string payload. One default instance, created and registered when the class loads, backs
 * builders, parsing and generated-method dispatch, while the static setters write fields of a
 * given instance directly.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase implements ProtoMessage {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int level;
    private IntMessage config_;
    private int bitField0_;
    /**
     * The payload starts as the empty byte string rather than null.
     */
    private ByteStringValue payload_ = ByteStringValue.EMPTY;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoConfig parseFrom(ByteStringValue data, ExtensionLookup registry) {
        return (ProtoConfig) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    public static void resetLevel(ProtoConfig protoConfig, int level) {
        protoConfig.level = level;
    }

    public static void setConfig(ProtoConfig protoConfig, IntMessage config) {
        // Calling getClass makes a null config fail with NullPointerException before anything is
        // stored.
        config.getClass();
        protoConfig.config_ = config;
        // Bit 0 of bitField0_ records that a config has been set.
        protoConfig.bitField0_ |= 1;
    }

    public static void setPayload(ProtoConfig protoConfig, ByteStringValue payload) {
        protoConfig.payload_ = payload;
    }

    @Override
    public final Object dynamicMethod(int scheme, Object type, Object index) {
        // Dispatch is on scheme minus one: scheme 1 returns byte 1, scheme 3 message info, scheme
        // 4 a new message, scheme 5 a builder and scheme 6 the default instance; scheme 2 and
        // unlisted values return null.
        switch (scheme - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getLevel() {
        return this.level;
    }

    public final IntMessage getConfig() {
        IntMessage config = this.config_;
        // An unset config reads as IntMessage's default instance, so this getter does not return
        // null.
        return config == null ? IntMessage.defaultInstance() : config;
    }

    public final ByteStringValue getPayload() {
        return this.payload_;
    }
}
