/*
 * Creates a crypto engine through the stored factory, using the first of three named security
 * providers that succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.List;

public final class ProviderLoader implements EngineLookup {
    public final SignatureFactory factory;

    public ProviderLoader(SignatureFactory signatureFactory, ProviderLoaderAccess access) {
        this.factory = signatureFactory;
    }

    // Tries each available provider in order and keeps the first failure as the cause.
    @Override
    public final Object getInstance(String str) throws GeneralSecurityException {
        List providers = MacFactory.providersFor("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt");
        Throwable th = null;
        for (Provider provider : (List<Provider>) providers) {
            try {
                return this.factory.create(str, provider);
            } catch (Exception e) {
                if (th == null) {
                    th = e;
                }
            }
        }
        // Example: if the first provider throws and the second succeeds, the second's result is
        // returned. If every attempt fails, the first exception becomes the cause, and with no
        // providers the cause is null.
        throw new GeneralSecurityException("No good Provider found.", th);
    }
}
