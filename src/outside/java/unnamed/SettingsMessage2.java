/*
 * Message type with a registered default instance whose fields are written through static setters
 * that change the given message in place. newBuilder starts from the default instance;
 * dispatchMessage maps request numbers 1, 3, 4, 5 and 6 to the byte 1, message info, a new
 * message, a new builder and the default instance, and returns null otherwise.
 */
package unnamed;

public final class SettingsMessage2 extends
    GeneratedMessageBase<SettingsMessage2, SettingsMessage2Builder> implements MessageLite {
  private static final SettingsMessage2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SettingsMessage2();
    GeneratedMessageBase.registerDefaultInstance(
        SettingsMessage2.class, DEFAULT_INSTANCE);
  }

  private String description_ = "";
  private int version_;
  private int count_;
  private int type_;

  public static SettingsMessage2Builder newBuilder() {
    return  (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
  }
  

  public static SettingsMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void setDescription(SettingsMessage2 message, String s) {
    // rejects null
    s.getClass();
    // The null check above runs first, so a null string leaves the old description in place.
    message.description_ = s;
  }

 
  public static void setVersion(SettingsMessage2 message, OutputPrefixType outputPrefixType) {
    // Stores the enum's number, not the enum itself.
    message.version_ = outputPrefixType.getNumber();
  }

  public static void setCount(SettingsMessage2 message, int l) {
    message.count_ = l;
  }

  public static void setType(SettingsMessage2 message, int v) {
    // Stores TypeCodes.encode of v, so type_ can differ from the value passed in.
    message.type_ = TypeCodes.encode(v);
  }

  @Override
  public final Object dispatchMessage(int methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke) {
      case 1:
        return (byte) 1;
      case 3:
        Object[] objects = new Object[] {
            "",
            "",
            "",
            "",
        };
        String info = "";
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 4:
        return new SettingsMessage2();
      case 5:
        return new SettingsMessage2Builder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

}
