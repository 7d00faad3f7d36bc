/*
 * NullPointerException subclass that can be thrown with or without a message.
 */
package unnamed;

public class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}
