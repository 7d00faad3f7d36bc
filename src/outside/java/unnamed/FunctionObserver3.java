/*
 * Adapter that passes each value given to b to the wrapped OneArgFunction, and returns that
 * function from a.
 */
package unnamed;

public final class FunctionObserver3 implements of2, r71 {
    public final OneArgFunction function;

    /**
     * @param function function to be wrapped
     */
    public FunctionObserver3(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final j71 a() {
        return this.function;
    }

    @Override
    public final void b(Object p0) {
        function.invoke(p0);
    }

    /**
     * Equal only to objects that implement both of2 and r71, comparing the two a() results with
     * nl1.b. hashCode uses the wrapped function's hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof of2 && other instanceof r71) {
            return nl1.b(a(), ((r71) other).a());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
