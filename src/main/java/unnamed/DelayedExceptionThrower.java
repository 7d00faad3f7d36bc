package unnamed;

import android.os.SystemClock;

import java.lang.reflect.Method;

/**
 * Collects exceptions and throws the first one once the timeout has passed since it was recorded. A
 * different exception arriving at that moment is attached to it as suppressed.
 */
public final class DelayedExceptionThrower {
    public Exception firstException;
    public long deadline;
    private final long timeoutInMs;

    public DelayedExceptionThrower(long timeoutInMs) {
        this.timeoutInMs = timeoutInMs;
    }

    public final void clearException() {
        this.firstException = null;
    }

    public final void throwDeferred(Exception exception) {
        long nowMs = SystemClock.elapsedRealtime();
        if (this.firstException == null) {
            this.firstException = exception;
            // The deadline is fixed by the first exception; calls before it return without
            // throwing.
            this.deadline = nowMs + this.timeoutInMs;
        }
        if (nowMs >= this.deadline) {
            if (this.firstException != exception) {
                try {
                    // Looked up by reflection. Any failure only drops the later exception and
                    // still throws the first.
                    Method addSuppressedMethod = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
                    addSuppressedMethod.invoke(this.firstException, exception);
                } catch (Exception ex) {
                }
            }
            Exception e = this.firstException;
            // Cleared before throwing so the next exception opens a new window.
            this.firstException = null;
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
