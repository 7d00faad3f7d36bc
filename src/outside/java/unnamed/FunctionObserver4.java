/*
 * Wraps a one-argument function as an Observer, calling it with every changed value. Equality and
 * hashing follow the wrapped function, so two wrappers of the same function compare equal.
 */
package unnamed;

public final class FunctionObserver4 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver4(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and a FunctionAdapter can match; anything else
        // returns false.
        boolean sameKind = (other instanceof Observer && other instanceof FunctionAdapter);
        return sameKind ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
