/*
 * Supplies a name read from AdsSdkBridge for the context given by contextProvider, looked up again
 * on each call to get.
 */
package unnamed;

public final class NameProvider
        implements Supplier {
    public final ConfigFactory keyProvider;
    public final Provider2 contextProvider;

    public NameProvider(ConfigFactory keyProvider, Provider2 contextProvider) {
        this.keyProvider = keyProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final String get() {
        return AdsSdkBridge.from(((ContextSource) contextProvider).getContext()).getName();
    }
}
