/*
 * Singleton factory whose create returns a new RegistryBuilder on each call, holding one
 * KeyTypeEntry that links GcmKey to TypedKey through KeyConverter.INSTANCE.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class RegistryConfigFactory implements CheckedFactory {
    public static final RegistryConfigFactory INSTANCE = new RegistryConfigFactory();

    @Override
    public final Object create() throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder();
        Class<GcmKey> keyClass = GcmKey.class;
        Class<TypedKey> serializationClass = TypedKey.class;
        builder.register(new KeyTypeEntry(keyClass, serializationClass, KeyConverter.INSTANCE));
        return builder;
    }
}
