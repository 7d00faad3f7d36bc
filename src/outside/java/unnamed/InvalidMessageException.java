package unnamed;

import java.util.List;

/**
 * Thrown when a message is missing required fields.
 */
public class InvalidMessageException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;

  /**
   * Always null for this class. No list of missing fields is ever recorded.
   */
  public final List missingFields = null;

  public InvalidMessageException(
      Message finalMessage) {
    super("Message was missing required fields.  (Lite runtime could not " +
      "determine which fields were missing).");
  }

  /**
   * Converts an {@code InvalidMessageException} to an
   * {@link InvalidProtocolException} with the same message.
   */
  public InvalidProtocolException toInvalidProtocolException() {
    // Only the message text is carried over into the new exception.
    return new InvalidProtocolException(getMessage());
  }
}
