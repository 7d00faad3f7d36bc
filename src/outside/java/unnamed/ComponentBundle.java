/*
 * Immutable holder that carries an AdsPublisherHelper, an AdsEventListener and a NativeAdMapper
 * together, set once and read through getters.
 */
package unnamed;

public final class ComponentBundle {
    public final AdsPublisherHelper provider;
    public final AdsEventListener cache;
    public final NativeAdMapper store;

    public ComponentBundle(AdsPublisherHelper provider, AdsEventListener cache, NativeAdMapper store) {
        this.provider = provider;
        this.cache = cache;
        this.store = store;
    }

    public final NativeAdMapper getStore() {
        return this.store;
    }

    public final AdsEventListener getCache() {
        return this.cache;
    }

    public final AdsPublisherHelper getProvider() {
        return this.provider;
    }
}
