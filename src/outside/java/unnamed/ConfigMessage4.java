/*
 * A message with two optional fields, enabled_ and threshold_, whose presence is recorded in
 * bitField. One default instance is built and registered in the static block, and newBuilder, the
 * getters and dynamicMethod hand it out.
 */
package unnamed;

public final class ConfigMessage4 extends GeneratedMessageBase implements vxa {
  /**
   * Bit 0x1 marks enabled_ as set and bit 0x2 marks threshold_; after both setters run on a fresh
   * message, bitField is 0x3.
   */
  private int bitField;
  private boolean enabled_;
  private int threshold_;
  private static final ConfigMessage4 DEFAULT_INSTANCE;

  public ConfigMessage4() {
  }

  @Override
  public final Object dynamicMethod(int switchKey, Object arg0, Object arg1) {
    // Keys 1, 3, 4, 5 and 6 are answered; any other key, such as 2, returns null.
    switch (switchKey) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {"", "", ""};
        return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 4:
        return new ConfigMessage4();
      case 5:
        return new ConfigMessage4Builder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ConfigMessage4Builder newBuilder() {
    return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    ConfigMessage4 defaultInstance = new ConfigMessage4();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(ConfigMessage4.class, defaultInstance);
  }

  public static ConfigMessage4 getDefault() {
    return DEFAULT_INSTANCE;
  }

  public static void setEnabled(ConfigMessage4 message, boolean enabled) {
    int bits = message.bitField;
    message.enabled_ = enabled;
    message.bitField = bits | 0x1;
  }

  public static ConfigMessage4 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setThreshold(ConfigMessage4 message, int threshold) {
    int bits = message.bitField;
    message.threshold_ = threshold;
    message.bitField = bits | 0x2;
  }

}
