/*
 * Adapts a one-argument function to an observer: each value delivered through b is passed straight
 * to the function. Adapters compare equal and hash according to the function they wrap.
 */
package unnamed;

public final class FunctionObserver2 implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver2(Function1 function) {
        Intrinsics.g(function, "function");
        this.function = function;
    }

    @Override
    public final void b(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not both an Observer and a FunctionAdapter is unequal, whatever
        // function it holds.
        return (obj instanceof Observer) && (obj instanceof
                FunctionAdapter)
                ? Intrinsics.b(a(), ((FunctionAdapter) obj).a())
                : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final Function a() {
        return function;
    }
}
