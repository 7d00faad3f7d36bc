/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, as SettingsActivity does for its
 * purchase-state and restore-result handlers. Equality and hashing go through the wrapped
 * function, so two wrappers of the same function compare equal and share a hash code.
 */
package com.dorvetor.familyphotoframe.ui.activities.settings;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/* Forwards every observed value to the wrapped function. */
public final class FunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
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

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer)) {
            return false;
        }
        if (!(other instanceof FunctionAdapter)) {
            return false;
        }
        // Intrinsics.areEqual treats two null delegates as equal and otherwise calls equals on the
        // first.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
