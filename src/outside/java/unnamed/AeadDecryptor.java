/*
 * Decrypts a buffer laid out as a 24-byte nonce followed by the encrypted bytes. It uses an
 * AesGcmAead built from the bytes passed to the constructor, and the interface method a routes
 * straight to decryptPayload.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AeadDecryptor implements m9a {

    public final AesGcmAead cipher;

    public AeadDecryptor(byte[] bArr) throws GeneralSecurityException {
        this.cipher = new AesGcmAead(bArr);
    }

    // The ciphertext is prefixed with a 24-byte nonce.
    private final byte[] decryptPayload(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // Any input shorter than 40 bytes (the 24-byte prefix plus 16 more) is rejected before
        // decryption is attempted.
        if (bArr.length < 24 + 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        int length = bArr.length;
        byte[] nonce = Arrays.copyOf(bArr, 24);
        AesGcmAead aesGcmAead = this.cipher;
        // Example: a 100-byte input uses bytes 0 to 23 as the nonce and wraps the remaining 76
        // bytes from offset 24 without copying them. The second argument is passed on unchanged.
        return aesGcmAead.decrypt(ByteBuffer.wrap(bArr, 24, length - 24), nonce, bArr2);
    }

    @Override // unnamed.m9a
    public final byte[] a(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        return decryptPayload(bArr, bArr2);
    }
}
