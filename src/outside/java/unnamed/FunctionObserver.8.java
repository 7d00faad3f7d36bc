package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
// Wraps a one-argument function so it can be registered as a LiveData observer
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    /**
     * Observer adapter: b forwards each emitted value to the function. Equality and hash follow
     * the wrapped function, so wrappers around the same function compare equal.
     */
    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function a() {
        return this.function;
    }


    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(a(), ((FunctionAdapter) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
