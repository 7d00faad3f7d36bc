/*
 * Supplier that reads a fresh String key from keySupplier on each get and returns what the
 * resolver gives for it; nothing is cached.
 */
package unnamed;

public final class KeyedLookupSupplier implements Supplier {
    public final KeyedResolver resolver;
    public final Provider2 keySupplier;

    public KeyedLookupSupplier(KeyedResolver resolver, Provider2 keySupplier) {
        this.resolver = resolver;
        this.keySupplier = keySupplier;
    }

    @Override
    public final Object get() {
        String key = (String) this.keySupplier.get();
        return this.resolver.resolve(key);
    }
}
