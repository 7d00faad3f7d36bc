/*
 * Declares the device info cache expiry flag, defaulting to 300000 ms, which is five minutes.
 */
package unnamed;

public abstract class DeviceInfoCacheFlags {
  public static final Flag
      deviceInfoCacheExpiryMs =
          Flag.longFlag(
              "gads:device_info_caching_expiry_ms:expiry",
              300000L);
}
