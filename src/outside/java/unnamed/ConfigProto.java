/*
 * A protobuf-style message with two int fields and a single shared default instance. The default
 * instance is registered with the base class at class load. Generic operations reach this type
 * through dispatch, which selects a behaviour by an integer code.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessageBase implements ProtoMessage {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int zzd;
    private int zze;

    static {
        ConfigProto defaultInstance = new ConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigProto.class, defaultInstance);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 builds the message info
        // from the default instance, code 4 a new empty message, code 5 a new builder and code 6
        // the shared default. Code 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", ConfigProtoEnumVerifier.INSTANCE};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
