/*
 * Generated message with one string field and a presence word; the static block builds the single
 * default instance and passes it to kwa.E.
 */
package unnamed;

public final class ProtoMessage4 extends kwa implements vxa {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private String stringField_ = "";

    public static ProtoMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        kwa.E(ProtoMessage4.class, defaultInstance);
    }

    // Dispatches the generated-message operations by method index.
    @Override
    public final Object J(int i, Object obj, Object obj2) {
        // i counts from 1. i = 1 gives byte 1, 3 the schema from kwa.B, 4 a new message, 5 a
        // DefaultConfigProvider2 and 6 the default instance. i = 2 and any other value give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return kwa.B(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage4();
            case 4:
                return new DefaultConfigProvider2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
