/*
 * Creates a Signature by algorithm name from the given provider, or from any installed provider
 * when it is null.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class DefaultSignatureFactory implements vta {

    @Override
    public final Object a(String name, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Signature.getInstance(name) : Signature.getInstance(name, provider);
    }

}
