package unnamed;

// Creates a GestureEventHandler from the dependency supplied by the provider.
public final class AdRepositoryProvider implements Supplier {
    public final Provider2 provider;

    public AdRepositoryProvider(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Each get() builds a new handler; nothing is cached.
        GestureEventSource provider3 = (GestureEventSource) this.provider.get();
        return new GestureEventHandler(provider3);
    }
}
