/*
 * Process-wide supplier of FeatureFlags. isEnabled reads the flags from the shared instance's
 * wrapped FeatureFlagsSupplier on every call.
 */
package unnamed;

public final class AsbSingleton implements Supplier2 {
    public static AsbSingleton instance = new AsbSingleton();
    public final Supplier2 provider = SupplierUtils.wrap(new FeatureFlagsSupplier());

    public static boolean isEnabled() {
        return ((FeatureFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) provider.get();
    }
}
