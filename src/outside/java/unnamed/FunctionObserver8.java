/*
 * Stores the function after an nl1.g check and passes each value given to b straight to it; a()
 * returns that same function, and both equals and hashCode are based on it.
 */
package unnamed;

// Wraps a one-argument function so it can be registered as a LiveData observer
public final class FunctionObserver8 implements of2, r71 {

    public final s61 function;

    public FunctionObserver8(s61 function) {
        nl1.g(function, "function");
        this.function = function;
    }

    @Override
    public final j71 a() {
        return this.function;
    }


    @Override
    public final void b(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both of2 and r71 can be equal, compared by their a() results.
        if ((other instanceof of2) && (other instanceof r71)) {
            return nl1.b(a(), ((r71) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
