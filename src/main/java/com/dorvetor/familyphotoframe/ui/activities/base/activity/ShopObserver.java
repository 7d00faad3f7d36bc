/*
 * Wraps a one-argument function as a LiveData Observer and passes each value straight to it. It
 * equals any Observer that is also a FunctionAdapter with an equal delegate, InAppObserver
 * included, and its hash comes from the delegate; the constructor rejects a null function.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ShopObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ShopObserver(Function1 function) {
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
