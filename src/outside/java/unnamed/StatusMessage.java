/*
 * A generated-style message with three fields: a name string, a status stored as its enum number,
 * and a byte-string payload. A shared default instance is created when the class loads and is then
 * registered with GeneratedMessageBase. Parsing and builders both start from that default
 * instance. The static setters change the given message in place.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageBase implements MessageContract {
   /**
    * Each field starts at its empty value ("", 0, EMPTY), so the default instance holds only these
    * values.
    */
   private String name = "";
   private int statusValue;
   private ByteStringValue payload = ByteStringValue.EMPTY;
   private static final StatusMessage DEFAULT_INSTANCE = new StatusMessage();

   public static void setName(StatusMessage message, String value) {
      // getClass() throws NullPointerException for a null value before the field is assigned.
      value.getClass();
      message.name = value;
   }

   public static void setPayload(StatusMessage message, ByteStringValue value) {
      value.getClass();
      message.payload = value;
   }

   public static void setStatus(StatusMessage message, StatusType value) {
      // Only the number is kept, and getStatus turns it back into a StatusType.
      message.statusValue = value.getNumber();
   }

   // Answers the message runtime's numbered requests.
   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      Object result;
      switch (method) {
         case 1:
            result = (byte)1;
            break;
         case 3:
            Object[] objectsToCheck = new Object[]{"", "", ""};
            result = GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objectsToCheck);
            break;
         case 4:
            result = new StatusMessage();
            // Request 4 yields a fresh empty message, 5 a new builder and 6 the shared default,
            // while any unlisted number yields null.
            break;
         case 5:
            result = new MessageBuilder2(null);
            break;
         case 6:
            result = DEFAULT_INSTANCE;
            break;
         default:
            result = null;
      }

      return result;
   }

   public final StatusType getStatus() {
      // A stored number with no matching constant reads as UNRECOGNIZED, not null.
      StatusType status = StatusType.forNumber(this.statusValue);
      if (status == null) {
         status = StatusType.UNRECOGNIZED;
      }

      return status;
   }

   public final ByteStringValue getPayload() {
      return this.payload;
   }

   public final String getName() {
      return this.name;
   }

   public static StatusMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StatusMessage defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static StatusMessage parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry) {
      // The default instance acts as the prototype for parsing, with the given registry used for
      // extensions.
      return (StatusMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MessageBuilder2 newBuilder() {
      // Each builder is made from the default instance, so it starts with default field values.
      return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
   }

   static {
      // This runs once when the class initializes, after DEFAULT_INSTANCE above has been created.
      GeneratedMessageBase.registerDefaultInstance(StatusMessage.class, DEFAULT_INSTANCE);
   }
}
