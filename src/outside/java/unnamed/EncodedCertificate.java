/*
 * Wraps an X509Certificate through the z75 base, while getEncoded returns the byte array given at
 * construction, the same array on every call.
 */
package unnamed;

import java.security.cert.X509Certificate;

public final class EncodedCertificate extends z75 {
    public final byte[] encoded;

    public EncodedCertificate(X509Certificate x509Certificate, byte[] encoded) {
        super(x509Certificate);
        this.encoded = encoded;
    }

    @Override // unnamed.z75, java.security.cert.Certificate
    public final byte[] getEncoded() {
        return this.encoded;
    }
}
