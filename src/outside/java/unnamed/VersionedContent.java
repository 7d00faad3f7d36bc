/*
 * Two-field message, a version int as field 1 and content bytes as field 2, with a shared default
 * instance registered when the class loads. parseFrom and Builder both start from that instance.
 * dynamicMethod answers the base class's requests for new instances, builders, field info, the
 * parser and initialization state.
 */
package unnamed;

public final class VersionedContent extends ProtoMessage3 implements LiteMessageOrBuilder {
    public static final int CONTENT_FIELD_NUMBER = 2;
    /**
     * Created lazily on the first GET_PARSER request. It is volatile so any thread that sees it
     * non-null also sees it fully constructed.
     */
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedContent DEFAULT_INSTANCE;
    private int version_;
    /**
     * Starts as ContentBytes.EMPTY rather than null.
     */
    private ContentBytes content_ = ContentBytes.EMPTY;

    static {
        VersionedContent versionedContent = new VersionedContent();
        DEFAULT_INSTANCE = versionedContent;
        ProtoMessage3.registerDefaultInstance(VersionedContent.class, versionedContent);
    }

    public static VersionedContent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionedContent parseFrom(byte[] bytes) {
        return (VersionedContent) ProtoMessage3.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    @Override
    public final Object dynamicMethod(ProtoMessage3.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedContent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists the two field names in field-number order, version_ first.
                Object[] objArr = new Object[2];
                objArr[0] = "version_";
                objArr[1] = "content_";
                return ProtoMessage3.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Checked without the lock and again under it, so only one parser is created even
                // if two threads ask at once.
                if (parser == null) {
                    synchronized (VersionedContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoMessage3.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the set request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ProtoMessage3.BaseBuilder implements LiteMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
