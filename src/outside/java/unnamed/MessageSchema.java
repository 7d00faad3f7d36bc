/*
 * Operations a schema offers over messages passed as plain Objects, covering creation, merging
 * from another message, from bytes or from a reader, writing, sizing, checks for required fields,
 * freezing, equality and hashing.
 */
package unnamed;

public interface MessageSchema {
  void makeImmutable(Object message);
  void writeTo(Object message, Writer2 writer);
  Object newInstance();
  boolean isInitialized(Object message);
  int getSerializedSize(Object message);
  void mergeFromMessage(Object message, Object other);
  void mergeFromBytes(Object message, byte[] data, int position, int limit, DecoderRegisters registers);
  void mergeFromReader(Object message, MessageReader reader, ExtensionRegistry extensionRegistry) throws InvalidMessageException;
  boolean equalsMessages(Object message, Object other);
  int computeHashCode(Object message);
}
