/*
 * Closes a resource and, when an earlier throwable is given, records any close failure as
 * suppressed on it instead of throwing, leaving the rethrow to the caller.
 */
package unnamed;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeWithSuppression(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable th2) {
                        Exceptions.addSuppressed(th, th2);
                    }
                }
            }
        } catch (Throwable thrown) {
            // A close failure with no earlier throwable escapes unchanged, checked or not, through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
