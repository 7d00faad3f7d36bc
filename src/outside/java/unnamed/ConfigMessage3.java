/*
 * Holds a protobuf-lite message with an optional nested config and two int fields exposed as width
 * and height. One default instance is made and registered when the class loads, and builders,
 * parsing and dynamicMethod all start from it.
 */
package unnamed;

/**
 * Protobuf-lite message with a nested config and two int fields.
 */
public final class ConfigMessage3 extends MessageBase implements ProtoMessage {
    private int zzd;
    private int zzf;
    private int zzg;
    private NestedConfig zze;
    private static final ConfigMessage3 zzb;

    public final int getWidth() {
        return this.zzf;
    }

    public final int getHeight() {
        return this.zzg;
    }

    /**
     * An unset config reads as NestedConfig's default instance rather than null.
     */
    public final NestedConfig getConfig() {
        NestedConfig config = this.zze;
        return config == null ? NestedConfig.getDefaultInstance() : config;
    }

    public static ConfigMessage3Builder newBuilder() {
        Object builder = zzb.createBuilder();
        return (ConfigMessage3Builder) builder;
    }

    /**
     * Answers the base class's numbered requests: 1 gives the byte 1, 3 message info built from
     * the default, 4 a new empty message, 5 a new builder and 6 the shared default; any other
     * number gives null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte)1;
            case 3:
                Object[] params = new Object[]{"", "", "", ""};
                return MessageBase.newMessageInfo(zzb, "", params);
            case 4:
                return new ConfigMessage3();
            case 5:
                return new ConfigMessage3Builder(null);
            case 6:
                return zzb;
            default:
                return null;
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return zzb;
    }

    public static ConfigMessage3 getDefaultInstanceInternal() {
        return zzb;
    }

    public static ConfigMessage3 parseFrom(ByteStringValue data, ExtensionRegistry2 extensionRegistry) {
        return (ConfigMessage3) MessageBase.parseFrom(zzb, data, extensionRegistry);
    }

    /**
     * getClass() throws on a null config before anything is stored; bit 1 of zzd marks the config
     * as set.
     */
    public static void setConfig(ConfigMessage3 message, NestedConfig config) {
        config.getClass();
        message.zze = config;
        message.zzd |= 1;
    }

    public static void setWidth(ConfigMessage3 message, int width) {
        message.zzf = width;
    }

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        zzb = instance;
        MessageBase.registerDefaultInstance(ConfigMessage3.class, instance);
    }
}
