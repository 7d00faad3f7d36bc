/*
 * Message type with one shared default instance, built and registered with GeneratedMessageBase
 * when the class loads. dispatch answers numbered requests from that base by returning the default
 * instance, a fresh message, a builder, or message info built from the default instance.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase implements MessageLite {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_;
    private MessageSection header_;
    private MessageSection footer_;

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage instance = new ProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, instance);
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dispatch(int i, Object obj, Object obj2) {
        // Request numbers start at 1 because of the shift: i = 4 reaches case 3 and gets a new
        // empty message, i = 6 gets the default instance, and unknown numbers give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", VersionVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
