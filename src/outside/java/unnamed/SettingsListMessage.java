/*
 * Message type with a single default instance created and registered when the class loads.
 * dispatchMessage answers by request number: 1 gives the byte 1, 3 builds message info from the
 * default instance, 4 a fresh message, 5 a fresh builder, 6 the default instance, and any other
 * number null.
 */
package unnamed;

public final class SettingsListMessage extends
    GeneratedMessageBase<SettingsListMessage, SettingsListMessageBuilder> implements MessageLite {
  private static final SettingsListMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new SettingsListMessage();
    GeneratedMessageBase.registerDefaultInstance(
        SettingsListMessage.class, DEFAULT_INSTANCE);
  }

  private String name_ = "";
  /**
   * payload_ starts null in every new message, the default instance included.
   */
  private SettingsPayload payload_;
  private int flags_;
  private int count_;


  public static SettingsListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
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
            EnabledChecker.INSTANCE,
            "",
        };
        String info = "";
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 4:
        return new SettingsListMessage();
      case 5:
        return new SettingsListMessageBuilder(null);
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

}
