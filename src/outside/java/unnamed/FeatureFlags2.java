/*
 * Shared flag source: a static instance wraps DefaultFlagValues in a supplier from
 * SupplierFactory.of, and the static checks read isEnabled or isAllowed from whatever that
 * supplier returns.
 */
package unnamed;

public final class FeatureFlags2 implements Supplier2 {

  public final Supplier2 delegate;

  /**
   * The field is non-final, so assigning a new instance changes what both static checks read.
   */
  public static FeatureFlags2 instance = new FeatureFlags2();

  public FeatureFlags2() {
    this.delegate = SupplierFactory.of(new DefaultFlagValues());
  }

  @Override
  final public Object get() {
    return (FlagValues) this.delegate.get();
  }

  public static boolean isEnabled() {
    return ((FlagValues) instance.get()).isEnabled();
  }

  public static boolean isAllowed() {
    return ((FlagValues) instance.get()).isAllowed();
  }

}
