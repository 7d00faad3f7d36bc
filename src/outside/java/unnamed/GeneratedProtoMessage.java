/*
 * Message type with a shared default instance that is registered with GeneratedMessageBase when
 * the class loads; dynamicMethod answers the base class's requests by number.
 */
package unnamed;

public final class GeneratedProtoMessage extends GeneratedMessageBase implements MessageLite {
  private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

  public static GeneratedProtoMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField;
  private ByteStringValue payloadA = ByteStringValue.EMPTY;
  private ByteStringValue payloadB = payloadA;
  /**
   * All three payload fields start as the same empty value.
   */
  private ByteStringValue payloadC = payloadB;

  static {
    GeneratedMessageBase.registerDefaultInstance(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int k, Object firstArg, Object secondArg) {
    // Shifts k down by one, so k of 1 returns the byte 1, 3 returns the message info, 4 a new
    // instance, 5 a builder and 6 the default instance; 2 and any other value return null.
    switch (k - 1) {
      case 0: return (byte) 1;
      case 2: 
      return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""
          , "", "", ""});
      case 3: return new GeneratedProtoMessage();
      case 4: return new GeneratedProtoMessageBuilder(null);
      case 5: return DEFAULT_INSTANCE;
      default: return null;
    }
  }
}
