/*
 * Wraps throwables in Result2.Failure values and unwraps them again. failure rejects a null
 * exception and builds the wrapper. throwIfFailure rethrows the stored exception and returns
 * normally for any other value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class ResultFailures {
    public static final Object failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result2.Failure(exception);
    }

    public static final void throwIfFailure(Object result) {
        try {
            if (result instanceof Result2.Failure) {
                throw ((Result2.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
