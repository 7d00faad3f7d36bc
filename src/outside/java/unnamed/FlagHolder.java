/*
 * Exposes a StatusProvider through a shared static instance: the static checks call get, which
 * returns whatever the memoized wrapper around a FlagSupplier yields, and isActive reports
 * isReady.
 */
package unnamed;

public final class FlagHolder implements Supplier2 {
  public static FlagHolder instance = new FlagHolder();
  public final Supplier2 delegate = MemoizedSuppliers.memoize(new FlagSupplier());

  public static boolean isEnabled() {
    return ((StatusProvider) instance.get()).isEnabled();
  }

  public static boolean isActive() {
    return ((StatusProvider) instance.get()).isReady();
  }

  @Override
  public final Object get() {
    return (StatusProvider) this.delegate.get();
  }
}
