/*
 * Lite protocol-buffer-style message with a bit field and two string fields. It registers its
 * default instance with GeneratedMessageBase in a static block, and dispatchMethod answers
 * numbered requests for that instance, new objects and message info.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageBase implements MessageLite {
    private int bitField;
    private String tag = "";
    private String label = "";
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    static {
        ProtoMessage2 protoMessage2;
        DEFAULT_INSTANCE = protoMessage2 = new ProtoMessage2();
        Class<ProtoMessage2> messageClass = ProtoMessage2.class;
        // Registration runs once, at class load, so getDefaultInstance and dispatch code 6 return
        // the same object.
        GeneratedMessageBase.registerDefaultInstance(messageClass, protoMessage2);
    }

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int n, Object object, Object extra) {
        // Subtracting one maps the request codes: n = 1 returns byte 1, 3 builds message info, 4
        // returns a new instance, 5 a builder and 6 the default instance. Any other n, including
        // 2, returns null.
        int n2 = n + -1;
        switch (n2) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                ProtoMessage2Builder builder = new ProtoMessage2Builder(null);
                return builder;
            }
            case 3: {
                ProtoMessage2 protoMessage2 = new ProtoMessage2();
                return protoMessage2;
            }
            case 2: {
                String empty = "";
                Object[] objectArray = new Object[]{empty, empty, empty};
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, empty, objectArray);
            }
            case 0: 
        }
        return (byte)1;
    }
}
