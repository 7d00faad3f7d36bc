package com.dorvetor.familyphotoframe.ui.activities.settings;

import unnamed.Function;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.Observer;

/* Forwards every observed value to the wrapped function. */
public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Every observed value is passed to this function, and equality is based on it.
     */
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Two observers that wrap the same function compare equal. equals and hashCode both depend
     * only on the delegate, so they stay consistent.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer)) {
            return false;
        }
        if (!(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.b(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
