/*
 * Wraps an Initializable so its get runs once and its result is cached, using double-checked
 * locking on a volatile delegate that is swapped for UNSET after the first call.
 */
package unnamed;

public final class MemoizingSupplier implements Initializable {
  public volatile Initializable delegate;
  public Object value;

  public MemoizingSupplier(Initializable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // value is written before the volatile delegate is replaced, so a thread that reads UNSET here
    // also sees the stored value.
    Initializable init = this.delegate;
    Initializable unset = UNSET;
    if (init != unset) {
      synchronized (this) {
        if (this.delegate != unset) {
          Object result = this.value = this.delegate.get();
          // Dropping the delegate releases the wrapped supplier; if its get throws, delegate stays
          // set and a later call tries again.
          this.delegate = unset;
          return result;
        }
      }
    }

    return this.value;
  }

  @Override
  public final String toString() {
    Object d = this.delegate;
    // Shows the cached value once it has been computed, and the wrapped supplier before that.
    return "Suppliers.memoize(" + String.valueOf(d == UNSET ? "<supplier that returned " + this.value + ">" : d) + ")";
  }

  public static final Initializable UNSET = UnsetSupplier.INSTANCE;
}
