package unnamed;

public final class ForwardingCallback extends BaseLambda implements NoArgCallback {
    public final NoArgCallback callback;

    public ForwardingCallback(NoArgCallback callback) {
        super(0);
        this.callback = callback;
    }

    /**
     * Adapts the no-arg callback to the Unit-returning form; always returns UnitResult.INSTANCE.
     */
    @Override
    public Object invoke() {
        forward();
        return UnitResult.INSTANCE;
    }

    public final void forward() {
        callback.invoke();
    }
}
