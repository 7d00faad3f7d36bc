package com.dorvetor.familyphotoframe.ui.activities.shop;

import unnamed.Function;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.OneArgFunction;

/**
 * Adapts a OneArgFunction to Observer. The function's return value is discarded.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final OneArgFunction function;

    public FunctionObserver(final OneArgFunction function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

    @Override public final Function getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality goes by the wrapped function, so two wrappers around the same function are equal.
     * hashCode uses the same function to match.
     */
    @Override public final boolean equals(final Object o) {
        return o instanceof Observer && o instanceof FunctionAdapter &&
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
