/*
 * Each call to b builds a new t78 from the current outputs of both providers, casting the first to
 * String and the second to o78; a value of the wrong type throws ClassCastException.
 */
package unnamed;

public final class KeyedValueProvider implements l4b {
    public final Provider2 keyProvider;
    public final Provider2 valueProvider;

    public KeyedValueProvider(Provider2 keyProvider, Provider2 valueProvider) {
        this.keyProvider = keyProvider;
        this.valueProvider = valueProvider;
    }

    @Override // unnamed.l4b
    public final Object b() {
        return new t78((String) this.keyProvider.b(), (o78) this.valueProvider.b());
    }
}
