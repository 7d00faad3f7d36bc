/*
 * A provider that keeps a module reference yet always returns null as its result.
 */
package unnamed;

public final class EmptyResultProvider implements ValueProvider {
    public final ProviderModule module;

    public EmptyResultProvider(ProviderModule module) {
        this.module = module;
    }

    @Override
    public final Object getResult() {
        return null;
    }
}
