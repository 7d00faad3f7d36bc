package unnamed;

public abstract class LazyKt2 {

    public static LazyValue lazy(ValueInitializer initializer) {
        ParameterChecks.checkNotNull(initializer, "initializer");
        return new SynchronizedLazyValue(initializer, null, 2, null);
    }

    // Picks the lazy implementation that matches the requested mode
    public static LazyValue lazy(LazyMode mode, ValueInitializer initializer) {
        ParameterChecks.checkNotNull(mode, "mode");
        ParameterChecks.checkNotNull(initializer, "initializer");
        LazyValue value = null;
        switch (mode) {
            case SYNCHRONIZED:
                value = new SynchronizedLazyValue(initializer, null, 2, null);
                break;
            case PUBLICATION:
                value = new PublicationLazyValue(initializer);
                break;
            case NONE:
                value = new UnsafeLazyValue(initializer);
                break;
            default:
                throw new UnmatchedBranchException();
        }
        return value;
    }
}
