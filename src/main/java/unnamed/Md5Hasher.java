/*
 * Base for hashers that lazily create one MD5 MessageDigest kept in a static field and shared by
 * every instance, with the hashing itself left to subclasses.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Hasher {

  public static MessageDigest sharedDigest = null;
  public final Object lock = new Object();

  public final MessageDigest getDigest() {
    synchronized (lock) {
      if (sharedDigest == null) {
        // Two attempts are made; if both throw NoSuchAlgorithmException, sharedDigest stays null.
        for (int i = 0; i < 2; i++) {
          try {
            sharedDigest = MessageDigest.getInstance("MD5");
          } catch (NoSuchAlgorithmException e) {
          }
        }
      }
      // Null when MD5 could not be obtained on either attempt.
      return sharedDigest;
    }
  }

  public abstract byte[] hash(String id);
}
