/*
 * Lets a one-argument function serve as an Observer, with onChanged handing each value to the
 * function once. equals and hashCode both go through getFunctionDelegate, so two wrappers around
 * one function compare equal and hash alike.
 */
package unnamed;

public final class FunctionObserver6 implements Observer, FunctionAdapter {
    public final OneArgFunction function;

    public FunctionObserver6(OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final KotlinFunction getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Any Observer that is also a FunctionAdapter qualifies, not just this class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
