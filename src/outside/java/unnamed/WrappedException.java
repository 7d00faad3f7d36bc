/*
 * Wraps another throwable by passing it to BaseWrappedException.
 */
package unnamed;

public final class WrappedException extends BaseWrappedException {
    public WrappedException(Throwable th) {
        super(th);
    }
}
