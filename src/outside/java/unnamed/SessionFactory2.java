/*
 * Supplier whose build casts the stored provider to AdSpecProvider and wraps its spec in a new
 * SessionHandle each time.
 */
package unnamed;

public final class SessionFactory2 implements InstanceSupplier {
    public final Provider2 provider;

    public SessionFactory2(Provider2 provider) {
        this.provider = provider;
    }

    @Override
    public final SessionHandle build() {
        return new SessionHandle(((AdSpecProvider) this.provider).getSpec());
    }
}
