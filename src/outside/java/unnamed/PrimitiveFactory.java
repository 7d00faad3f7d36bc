/*
 * Abstract factory pairing a key format descriptor with the class of primitive it produces.
 * Subclasses implement createPrimitive, which may throw GeneralSecurityException. create returns a
 * DefaultPrimitiveFactory that builds primitives through the given PrimitiveFunction.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory {
    public final KeyDescriptor keyFormat;
    public final Class primitiveClass;

    /**
     * The marker argument is not stored.
     */
    public PrimitiveFactory(KeyDescriptor keyFormat, Class primitiveClass, FactoryMarker marker) {
        this.keyFormat = keyFormat;
        this.primitiveClass = primitiveClass;
    }

    public static PrimitiveFactory create(PrimitiveFunction primitiveFactory, KeyDescriptor keyFormat, Class primitiveClass) {
        return (PrimitiveFactory)(new DefaultPrimitiveFactory(keyFormat, primitiveClass, primitiveFactory));
    }

    public abstract CryptoPrimitive createPrimitive(KeyDerivation keyData, KeyAccess postPrimitiveTransformer)
            throws GeneralSecurityException;

    public final KeyDescriptor getKeyFormat() {
        return this.keyFormat;
    }

    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }
}
