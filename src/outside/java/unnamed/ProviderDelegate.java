/*
 * Supplies a value on each get by asking the parent lookup for its instance and returning that
 * instance's value.
 */
package unnamed;

public final class ProviderDelegate implements Supplier {
    public final ProviderModule scopeProvider;

    public final Provider2 parentLookup;

    public ProviderDelegate(ProviderModule scopeProvider, Provider2 parentLookup) {
        this.scopeProvider = scopeProvider;
        this.parentLookup = parentLookup;
    }

    @Override
    public final Object get() {
        // The cast requires parentLookup to be a ParentProvider; anything else fails with
        // ClassCastException.
        return ((ParentProvider) parentLookup).getInstance().getValue();
    }
}
