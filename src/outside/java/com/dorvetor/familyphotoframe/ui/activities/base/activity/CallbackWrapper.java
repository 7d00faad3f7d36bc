package com.dorvetor.familyphotoframe.ui.activities.base.activity;

import unnamed.j71;
import unnamed.nl1;
import unnamed.of2;
import unnamed.r71;
import unnamed.s61;

/**
 * Adapts a single-argument function to the observer interface, and equality and hashing follow the
 * wrapped function.
 */
public final class CallbackWrapper implements of2, r71 {
    public final s61 function;

    public CallbackWrapper(s61 function) {
        this.function = function;
    }

    @Override
    public final j71 a() {
        return function;
    }

    @Override
    public final void b(Object p1) {
        function.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        // This is equal only to objects that implement both interfaces and whose wrapped functions
        // match, so wrapping the same function twice gives equal wrappers.
        return other instanceof of2 && other instanceof r71 ? nl1.b(a(), ((r71) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
