package com.dorvetor.familyphotoframe.ui.customview.brushmodule;

import unnamed.h92;
import unnamed.hu1;
import unnamed.pu1;
import unnamed.qt1;
import unnamed.w93;

public final class FunctionObserver implements w93, pu1 {
    public final qt1 function;

    public FunctionObserver(qt1 function) {
        h92.f(function, "function");
        this.function = function;
    }

    @Override
    public final hu1 a() {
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
        return other instanceof w93 && other instanceof pu1 ? h92.b(a(), ((pu1) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
