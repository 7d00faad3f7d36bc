/*
 * A lite message with a name, two flags and a count. bitField records which fields are present,
 * and the has-methods test bits 2, 4 and 8. The nested builder wraps a message instance, forwards
 * every read to it, and writes the name through assignName after ensureMutable. invokeMethod maps
 * a 1-based method number through MessageMethodMap.ordinals to create an instance or builder,
 * return message info, the default instance or a shared parser, or throw for an unknown code.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessage implements MessageContract {
    private static final ConfigMessage2 defaultInstance;
    private static volatile MessageParser parser;

    /**
     * Bit 1 is set by setName. Bits 2, 4 and 8 mark flagOne, flagTwo and count as present.
     */
    private int bitField;
    private String name = "";
    private boolean flagOne;
    private boolean flagTwo;
    private int count;

    static {
        // The default instance is created and registered once, when the class loads.
        ConfigMessage2 message = new ConfigMessage2();
        defaultInstance = message;
        LiteMessage.registerDefaultInstance(ConfigMessage2.class, message);
    }

    private void setName(String str) {
        // getClass() throws a NullPointerException for a null name before any state changes.
        str.getClass();
        this.bitField |= 1;
        this.name = str;
    }


    public static final class ConfigMessageBuilder extends LiteMessage.MessageBuilder implements MessageContract {
        /**
         * A new builder starts out wrapping the shared default instance.
         */
        public ConfigMessageBuilder() {
            super(ConfigMessage2.getDefaultInstance());
        }

        public ConfigMessageBuilder(MessageMethodMap marker) {
            this();
        }

        public final boolean isFlagOne() {
            return ((ConfigMessage2) this.instance).isFlagOne();
        }

        public final boolean isFlagTwo() {
            return ((ConfigMessage2) this.instance).isFlagTwo();
        }

        public final boolean hasFlagOne() {
            return ((ConfigMessage2) this.instance).hasFlagOne();
        }

        public final boolean hasFlagTwo() {
            return ((ConfigMessage2) this.instance).hasFlagTwo();
        }

        public final boolean hasCount() {
            return ((ConfigMessage2) this.instance).hasCount();
        }

        public final int getCount() {
            return ((ConfigMessage2) this.instance).getCount();
        }

        public final ConfigMessageBuilder setName(String str) {
            // Called before each write, because the wrapped instance may be the shared default.
            ensureMutable();
            ConfigMessage2.assignName((ConfigMessage2) instance, str);
            return this;
        }

        public final String getName() {
            return ((ConfigMessage2) this.instance).getName();
        }
    }

    public static void assignName(ConfigMessage2 message, String str) {
        message.setName(str);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isFlagOne() {
        return this.flagOne;
    }

    public final boolean isFlagTwo() {
        return this.flagTwo;
    }

    public final boolean hasFlagOne() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFlagTwo() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final Object invokeMethod(int method, Object obj, Object obj2) {
        // method is 1-based, and ordinals translates it into the case numbers below.
        switch (MessageMethodMap.ordinals[method - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new ConfigMessage2.ConfigMessageBuilder(null);
            case 3: {
                Object[] objArr = {"", "", "", "", ""};
                return LiteMessage.newMessageInfo(defaultInstance, "", objArr);
            }
            case 4:
                return defaultInstance;
            case 5: {
                // Lazily create the shared parser with double-checked locking
                MessageParser current = parser;
                if (current == null) {
                    synchronized (ConfigMessage2.class) {
                        current = parser;
                        if (current == null) {
                            current = new LiteMessage.DefaultParser(defaultInstance);
                            parser = current;
                        }
                    }
                }
                return current;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Method codes with no case here are rejected.
                throw new UnsupportedOperationException();
        }
    }
}
