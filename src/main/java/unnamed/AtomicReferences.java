/*
 * Stores update only while the reference holds null, retrying compareAndSet until it succeeds, or
 * returning false once another thread has stored a non-null value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferences {

  public static <T> boolean setIfNull(AtomicReference<T> reference, T expect, T update) {
    while (!reference.compareAndSet(null, update)) {
      if (reference.get() != null) {
        return false;
      }
    }
    return true;
  }
}
