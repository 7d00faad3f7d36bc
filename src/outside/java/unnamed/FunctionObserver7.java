/*
 * Wraps a one-argument function as an Observer whose onChanged calls it with each value. Identity
 * comes from the wrapped function: equals compares delegates, and hashCode returns the delegate's
 * hash.
 */
package unnamed;

public final class FunctionObserver7 implements Observer, FunctionAdapter {
    public final OneArgFunction function;

    public FunctionObserver7(OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final FunctionBase getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same source as equals, so equal wrappers share a hash code.
        return getFunctionDelegate().hashCode();
    }
}
