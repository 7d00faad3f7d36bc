/*
 * Writes battery state into a Bundle handed in as Object: the charging flag and level go into a
 * battery bundle that is nested inside a device bundle, so readers find them under device, then
 * battery, then is_charging and battery_level.
 */
package unnamed;

import android.os.Bundle;

public final class BatteryBundleFiller implements BundleFiller {
    public final boolean isCharging;
    public final double batteryLevel;

    @Override
    public final void fill(Object object) {

        Bundle bundle = (Bundle)object;

        Bundle deviceBundle = BundleUtils.getOrCreateBundle(bundle, "device");
        // Putting the returned bundle back under its key makes sure the parent refers to the same
        // bundle the next values are written into.
        bundle.putBundle("device", deviceBundle);

        Bundle batteryBundle = BundleUtils.getOrCreateBundle(deviceBundle, "battery");
        deviceBundle.putBundle("battery", batteryBundle);

        boolean isCharging = this.isCharging;
        batteryBundle.putBoolean("is_charging", isCharging);
        double batteryLevel = this.batteryLevel;
        batteryBundle.putDouble("battery_level", batteryLevel);
    }

    public BatteryBundleFiller(double batteryLevel, boolean isCharging) {
        super();
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
    }

}
