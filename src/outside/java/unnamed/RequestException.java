/*
 * An exception tagged with one of three error types, built with or without a description message.
 */
package unnamed;

public class RequestException extends DetailMessageException {
    public final ErrorType errorType;

    public RequestException(ErrorType error) {
        this.errorType = error;
    }

    public RequestException(String description, ErrorType error) {
        super(description);
        this.errorType = error;
    }

    public enum ErrorType {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }
}
