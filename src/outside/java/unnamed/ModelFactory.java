/*
 * Builds a new Model from a ModelSource fetched from the provider on each create() call.
 */
package unnamed;

public final class ModelFactory implements l4b {
    public final Provider2 provider;

    public ModelFactory(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object create() {
        // The cast throws ClassCastException if the provider returns anything other than a
        // ModelSource.
        ModelSource source = (ModelSource) provider.get();
        return new Model(source);
    }
}
