package unnamed;

/**
 * Exact, case-sensitive matches; a null manufacturer or model gives false.
 */
public abstract class AmazonDevice {
   // True only for the Amazon models AFTM and AFTB
   public static final boolean isFireTv = "Amazon".equals(DeviceInfo.MANUFACTURER)
           && ("AFTM".equals(DeviceInfo.MODEL) || "AFTB".equals(DeviceInfo.MODEL));
}
