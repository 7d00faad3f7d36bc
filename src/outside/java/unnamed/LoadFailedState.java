/*
 * View state that carries the throwable from a failed load; a null throwable is rejected by
 * checkNotNullParameter at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LoadFailedState extends ViewState {

    public final Throwable error;

    public LoadFailedState(Throwable readException) {
        super(null);
        Intrinsics.checkNotNullParameter(readException, "readException");
        this.error = readException;
    }

    public final Throwable getError() {
        return this.error;
    }
}
