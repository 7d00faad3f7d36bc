package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
/**
 * Wraps a one-argument function as an observer. hashCode is the wrapped function's, and equality
 * compares wrapped functions through Intrinsics.areEqual.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * @param function function to be wrapped
     */
    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function a() {
        return this.function;
    }

    @Override
    public final void b(Object p0) {
        // Each delivered value goes straight to the function.
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(a(), ((FunctionAdapter) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
