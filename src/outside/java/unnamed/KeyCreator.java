package unnamed;

import java.security.GeneralSecurityException;

/**
 * Single abstract method, so a lambda can supply it. Failures surface as GeneralSecurityException.
 */
@FunctionalInterface
public interface KeyCreator {
  /**
   * Creates a {@link Key} from the given {@link KeyDerivation}.
   */
  Key createKey(KeyDerivation derivation) throws GeneralSecurityException;
}
