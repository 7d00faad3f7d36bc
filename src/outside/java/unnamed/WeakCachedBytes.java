package unnamed;

import java.lang.ref.WeakReference;

/**
 * Base class that computes its bytes lazily and keeps them in a {@link WeakReference} cache.
 */
public abstract class WeakCachedBytes extends ByteBackedValue {

  /**
   * The reference to the cached bytes, replaced whenever the bytes are recomputed.
   */
  public WeakReference<byte[]> cachedBytes = EMPTY_REF;

  /**
   * An empty weak reference with null value.
   */
  public static final WeakReference<byte[]> EMPTY_REF =
      new WeakReference<byte[]>(null);

  /**
   * Construct the internal byte array.
   *
   * @param bytes the byte array
   */
  public WeakCachedBytes(byte[] bytes) {
    super(bytes);
  }

  /**
   * Returns the weakly cached bytes, computing them with {@link #computeBytes()} and caching them
   * again if they are no longer reachable.
   *
   * @return bytes the weakly cached byte array
   */
  @Override
  public final byte[] getBytes() {
    // Return a local copy of the cachedBytes for thread safety
    byte[] result;
    // Holding the lock means concurrent callers share one reference and computeBytes runs only
    // while the cache is empty.
    synchronized (this) {
      // This is null both at first, through EMPTY_REF, and after the garbage collector clears the
      // array.
      result = cachedBytes.get();
      if (result == null) {
        result = computeBytes();
        cachedBytes = new WeakReference<byte[]>(result);
      }
    }
    // The strong local keeps the array reachable until the caller holds it.
    return result;
  }

  /**
   * Callback invoked by {@link #getBytes()} when the cache needs to be filled.
   *
   * @return computed bytes of the {@link ByteBackedValue}.
   */
  public abstract byte[] computeBytes();
}
