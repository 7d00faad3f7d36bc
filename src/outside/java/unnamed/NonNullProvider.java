/*
 * Factory that fetches a ProvidedInstance from the wrapped provider and passes it through
 * KeyTemplateValidator.requireNonNull before returning it.
 */
package unnamed;

public final class NonNullProvider implements InstanceFactory {
    public final ComponentBundle module;
    public final InstanceProvider provider;

    public NonNullProvider(ComponentBundle module, InstanceProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // unnamed.InstanceFactory
    public final Object get() {
        // The provider's result must be a ProvidedInstance, or this cast throws
        // ClassCastException.
        ProvidedInstance instance = (ProvidedInstance) this.provider.get();
        KeyTemplateValidator.requireNonNull(instance);
        return instance;
    }
}
