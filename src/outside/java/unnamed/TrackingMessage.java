/*
 * Lite protocol message with a name and a list of TrackingItem entries. A static block creates the
 * default instance and registers it with LiteMessage. invokeMethod answers the runtime's requests
 * for new instances, builders, schema info, the default instance and a lazily created parser.
 */
package unnamed;

import java.util.List;

public final class TrackingMessage extends LiteMessage implements LiteMessageView {
    private static final TrackingMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts as the shared empty list from LiteMessage rather than a fresh one.
     */
    private ProtoList items = LiteMessage.emptyProtoList();
    private String name = "";
    private static volatile MessageParser PARSER;

    static {
        TrackingMessage trackingMessage = new TrackingMessage();
        DEFAULT_INSTANCE = trackingMessage;
        LiteMessage.registerDefaultInstance(TrackingMessage.class, trackingMessage);
    }

    public static TrackingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final List getItems() {
        return this.items;
    }

    // Dispatches the generated runtime operations of this message.
    @Override
    public final Object invokeMethod(int i, Object obj, Object obj2) {
        // The operation code is one-based, hence i - 1, and a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MessageMethods.SWITCH_MAP[i - 1]) {
            case 1:
                return new TrackingMessage();
            case 2:
                return new MessageBuilder(null);
            case 3:
                Object[] objArr = {"", "", "", TrackingItem.class};
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // This is double-checked locking: the volatile field lets the fast path skip the
                // lock, and the recheck inside it stops two threads from creating separate
                // parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackingMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class MessageBuilder extends LiteMessage.LiteBuilder implements LiteMessageView {
        public MessageBuilder() {
            // Every builder starts from the shared default instance.
            super(TrackingMessage.getDefaultInstance());
        }

        public MessageBuilder(MessageMethods methods) {
            this();
        }
    }
}
