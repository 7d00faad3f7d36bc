/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each onChanged passes the value to
 * the function and drops its result. Equality and hash code follow the wrapped function, so two
 * wrappers around the same function, including a ShopObserver, count as the same observer.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class InAppObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public InAppObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object Object) {
        function.invoke(Object);
    }

    @Override
    public final boolean equals(Object Object) {
        if (!(Object instanceof Observer && Object instanceof FunctionAdapter))
            return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) Object).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
