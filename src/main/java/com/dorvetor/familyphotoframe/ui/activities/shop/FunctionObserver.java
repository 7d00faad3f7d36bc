/*
 * Wraps a Kotlin function so it can be registered as a LiveData observer, and makes such wrappers
 * compare by the function they wrap.
 */
package com.dorvetor.familyphotoframe.ui.activities.shop;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to Observer. The function's return value is discarded.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(final Function1 function) {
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
     * This is equal to any Observer that is also a FunctionAdapter with an equal delegate, so two
     * wrappers of one function count as the same observer.
     */
    @Override public final boolean equals(final Object o) {
        return o instanceof Observer && o instanceof FunctionAdapter &&
                Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    /**
     * Hashes only the delegate, which keeps the hash consistent with equals.
     */
    @Override public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
