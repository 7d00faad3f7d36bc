package com.dorvetor.familyphotoframe.ui.customview.brushmodule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.h(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any object that implements both interfaces and whose a() returns an equal
        // function; hashCode is derived from the same function, so the two stay consistent.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(a(), ((FunctionAdapter) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
