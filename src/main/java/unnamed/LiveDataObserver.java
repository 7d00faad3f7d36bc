/*
 * Wraps a Kotlin one-argument function as an androidx Observer whose onChanged passes each new
 * value to that function.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other object that is both an Observer and a FunctionAdapter is equal when its
        // delegate equals this one's, so two wrappers of the same function match.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
