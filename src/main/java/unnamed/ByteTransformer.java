/*
 * Declares one operation that turns a byte array into another, steered by integer flags.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ByteTransformer {
  byte[] transform(byte[] plaintext, int flags) throws GeneralSecurityException;
}
