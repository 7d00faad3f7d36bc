/*
 * Eligibility 1 is enabled only on non-limited devices; any other value is also enabled when
 * DeviceChecks reports an override.
 */
package unnamed;

public abstract class PlatformCapabilityChecker {
    public static boolean isEnabledState(int eligibility) {
        if (eligibility - 1 != 0) {
            return !DeviceChecks.isLimited() || DeviceChecks.isOverridden();
        }
        return !DeviceChecks.isLimited();
    }
}
