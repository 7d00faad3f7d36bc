/*
 * Turns a one-argument function into an Observer that passes every onChanged value to it. equals
 * and hashCode both use getFunction, which keeps them consistent, so wrappers of one function are
 * equal.
 */
package unnamed;

public final class FunctionObserver9 implements Observer, FunctionAdapter {
    public final OneArgFunction function;

    public FunctionObserver9(OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final KFunction getFunction() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // The other object must be both an Observer and a FunctionAdapter; anything else is
        // unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunction(), ((FunctionAdapter) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
