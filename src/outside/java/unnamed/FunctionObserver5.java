/*
 * Wraps a one-argument function as an Observer: onChanged passes each value to it, and equals and
 * hashCode delegate to the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package unnamed;

public final class FunctionObserver5 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver5(Function1 oneArgFunction) {
        Intrinsics.g(oneArgFunction, "function");
        this.function = oneArgFunction;
    }

    @Override
    public final Function a() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(a(), ((FunctionAdapter) o).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
