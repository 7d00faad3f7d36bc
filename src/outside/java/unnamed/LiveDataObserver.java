package unnamed;

public final class LiveDataObserver implements ValueObserver, FunctionHolder {
    public final OneArgFunction function;

    public LiveDataObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final CallableFunction getFunction() {
        return this.function;
    }

    @Override
    public final void onValueChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionHolder)) {
            return Checks.areEqual(getFunction(), ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunction().hashCode();
    }
}
