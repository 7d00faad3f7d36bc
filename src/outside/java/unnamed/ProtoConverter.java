/*
 * Converter for StringMessage values. normalize wraps a message into a StringMessageProto with
 * version 0, and fromByteString parses bytes into a StringMessage with an empty extension
 * registry.
 */
package unnamed;

public final class ProtoConverter extends Converter {
   public final ConverterParent parent;

   public ProtoConverter(ConverterParent parent, Class type) {
      super(type);
      this.parent = parent;
   }

   @Override
   public final ProtoMessage normalize(ProtoMessage message) {
      // Any other message type fails here with a ClassCastException.
      StringMessage format = (StringMessage)message;
      StringMessageProtoBuilder builder = StringMessageProto.newBuilder();
      builder.setFormat(format);
      builder.setVersion(0);
      return (StringMessageProto)builder.build();
   }

   @Override
   public final ProtoMessage fromByteString(ByteStringValue bytes) {
      return StringMessage.parseFrom(bytes, ExtensionRegistry2.empty());
   }

   @Override
   public final void validate(ProtoMessage message) {
      StringMessage format = (StringMessage)message;
   }
}
