/*
 * Singleton factory that supplies MessageInfo for classes deriving from GeneratedMessageBase,
 * obtained through the class's default instance.
 */
package unnamed;

public final class LiteMessageInfoFactory implements MessageInfoFactory {
    public static final LiteMessageInfoFactory instance = new LiteMessageInfoFactory();

    public static LiteMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> cls) {
        // Unsupported classes fail fast with IllegalArgumentException before the default instance
        // is looked up.
        if (!GeneratedMessageBase.class.isAssignableFrom(cls)) {
            String name = cls.getName();
            throw new IllegalArgumentException("Unsupported message type: " + name);
        }

        try {
            Class<? extends GeneratedMessageBase> asSubclass = cls.asSubclass(GeneratedMessageBase.class);
            // dynamicMethod is called with code 3 and two null arguments and its result is cast to
            // MessageInfo; any exception from the lookup, the call or the cast is rethrown as a
            // RuntimeException naming the class.
            return (MessageInfo) GeneratedMessageBase
                    .getDefaultInstance(asSubclass).dynamicMethod(3, (Object) null, (Object) null);
        } catch (Exception e) {
            String name2 = cls.getName();
            throw new RuntimeException("Unable to get message info for ".concat(name2), e);
        }
    }
}
