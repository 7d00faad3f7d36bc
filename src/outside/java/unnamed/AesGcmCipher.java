/*
 * Decrypts AES-GCM data laid out as IV, ciphertext and tag, checking the tag and any associated
 * data. The key's size is checked and the key wrapped once in the constructor. Each thread reuses
 * its own Cipher from cipherHolder, which is re-initialised on every call.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements Decryptor {

    /**
     * True when the platform has GCMParameterSpec; otherwise decrypt falls back to IvParameterSpec
     * where GcmCompat allows it.
     */
    public static final boolean isAndroidGcmSpecPresent;

    static {
        boolean p = false;
        try {
            Class.forName("javax.crypto.spec.GCMParameterSpec");
            p = true;
        } catch (ClassNotFoundException e) {
            // GCMParameterSpec is not available on this platform.
        }
        isAndroidGcmSpecPresent = p;
    }


    public static final ThreadLocal<Cipher> cipherHolder = new CipherThreadLocal();

    public final SecretKey key;

    public AesGcmCipher(final byte[] key) throws InvalidAlgorithmParameterException {
        // Validates the key size.
        KeyChecks.validateAesKeySize(key.length);
        this.key = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] decrypt(final byte[] ciphertext, final byte[] associatedData) throws GeneralSecurityException {
        // A 12-byte IV precedes the encrypted data, which ends with a 16-byte tag.
        final int minCiphertextSize = 12 + 16;
        if (ciphertext.length < minCiphertextSize) {
            throw new GeneralSecurityException("ciphertext too short");
        }


        AlgorithmParameterSpec params;
        if (isAndroidGcmSpecPresent) {
            // A 128-bit tag length matches the 16-byte tag, and the IV is read in place from the
            // first 12 bytes.
            params = new GCMParameterSpec(128, ciphertext, 0, 12);
        } else {

            if (GcmCompat.canUseIvParameterSpec()) {
                params = new IvParameterSpec(ciphertext, 0, 12);
            } else {
                throw new GeneralSecurityException("cannot use AES-GCM: javax.crypto.spec.GCMParameterSpec not found");
            }
        }
        // Init must come before updateAAD and doFinal, and it resets this thread's cipher so no
        // state from an earlier call carries over.
        cipherHolder.get().init(Cipher.DECRYPT_MODE, this.key, params);
        if (associatedData != null && associatedData.length != 0) {
            cipherHolder.get().updateAAD(associatedData);
        }
        // Decrypts everything after the IV; if the tag does not match, doFinal throws instead of
        // returning data. A 28-byte input yields an empty result.
        return cipherHolder.get().doFinal(ciphertext, 12, ciphertext.length - 12);
    }

}
