/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so onChanged passes each value to the
 * wrapped function. equals and hashCode use that function, so two wrappers around the same
 * function are equal, and an observer can be matched by the function it wraps.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

public final class CallbackWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality needs the other object to be both an Observer and a FunctionAdapter, and then
        // compares the two delegates with null-tolerant areEqual.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
