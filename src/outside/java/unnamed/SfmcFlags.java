/*
 * Exposes two measurement flags, created once at class load from a factory for the
 * com.google.android.gms.measurement package with defaults and overrides applied, each passed true
 * on creation. The client and service checks read their flag on every call, while isEnabled always
 * returns true.
 */
package unnamed;

public final class SfmcFlags implements SfmcFlagSource {

    public static final FlagValue clientFlag;

    public static final FlagValue serviceFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).withDefaults().withOverrides();
        clientFlag = factory.createFlag("measurement.sfmc.client", true);
        serviceFlag = factory.createFlag("measurement.sfmc.service", true);
    }

    @Override // unnamed.SfmcFlagSource
    public final boolean isClientEnabled() {
        return ((Boolean) clientFlag.get()).booleanValue();
    }

    @Override // unnamed.SfmcFlagSource
    public final boolean isEnabled() {
        return true;
    }

    @Override // unnamed.SfmcFlagSource
    public final boolean isServiceEnabled() {
        return ((Boolean) serviceFlag.get()).booleanValue();
    }
}
