/*
 * Exposes three boolean feature checks through a shared singleton. Each static check calls get(),
 * which returns the FeatureFlagsImpl held by a supplier made when the holder was constructed.
 */
package unnamed;

public final class FeatureFlagsHolder implements Supplier2 {
    public static FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();
    public final Supplier2 flagsSupplier = SupplierFactory.ofInstance(
            new FeatureFlagsImpl()
    );

    public static boolean isAllowed() {
        // The cast assumes the supplier yields a FeatureFlags; any other type fails with
        // ClassCastException.
        return ((FeatureFlags) INSTANCE.get()).isAllowed();
    }

    public static boolean isEnabledFlag() {
        return ((FeatureFlags) INSTANCE.get()).isEnabledFlag();
    }

    public static boolean isSupported() {
        return ((FeatureFlags) INSTANCE.get()).isSupported();
    }

    @Override
    public final Object get() {
        return (FeatureFlags) flagsSupplier.get();
    }
}
