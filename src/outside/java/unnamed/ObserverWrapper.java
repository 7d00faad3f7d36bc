package unnamed;

public final class ObserverWrapper implements of2, r71 {
    public final s61 function;

    public ObserverWrapper(s61 function) {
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

    /**
     * Equality and the hash depend only on the wrapped function. Two wrappers around the same
     * function are therefore equal, and hashCode stays consistent with equals.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof of2 && (other instanceof r71) ? nl1.b(a(), ((r71) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
