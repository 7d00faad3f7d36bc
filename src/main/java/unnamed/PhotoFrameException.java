/*
 * Checked exception that carries either a message or a wrapped cause.
 */
package unnamed;

public final class PhotoFrameException extends Exception {
    public PhotoFrameException(String message) {
        super(message);
    }

    public PhotoFrameException(Throwable cause) {
        super(cause);
    }
}
