/*
 * Message type with an int flags word, a repeated items_ list, a string name_ and an int
 * priority_. Its single default instance is registered in the static block, and dynamicMethod
 * serves the base class's numbered requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase implements vxa {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int flags;
    private ListField items_ = GeneratedMessageBase.emptyProtobufList();
    private String name_ = "";
    private int priority_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The request number minus one selects the result: 0 gives byte 1, 2 the message info, 3 a new
     * message, 4 a new ProtoWrapper and 5 the default instance. Anything else gives null.
     */
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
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
                    return new ProtoWrapper(null);
                }
                return new SettingsMessage();
            }
            // Besides strings, the array given to newMessageInfo carries the MessageType class and
            // EnabledChecker.INSTANCE.
            Object[] objects = {"", "", "", MessageType.class, "", EnabledChecker.INSTANCE};
            return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }
}
