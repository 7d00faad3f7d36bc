/*
 * Builds acc instances from an ed6 item, the stored client factory and config, the vgc policy and
 * a buffer size. setBufferSize returns this for chaining and affects only later builds.
 */
package unnamed;

public final class ChunkedBuilder implements iac {
    public final foa clientFactory;
    public final xbc config;
    public final h5c defaultProvider;
    public final vgc defaultPolicy;
    public int bufferSize;

    public ChunkedBuilder(foa clientFactory, xbc config) {
        h5c provider = new h5c();
        vgc policy = new vgc();
        this.clientFactory = clientFactory;
        this.config = config;
        this.defaultProvider = provider;
        this.defaultPolicy = policy;
        // Default buffer of 1048576 bytes, which is 1024 × 1024.
        this.bufferSize = 1048576;
    }

    /**
     * No range check: the value is passed to acc as given.
     */
    public final ChunkedBuilder setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public final acc build(ed6 item) {
        // getClass throws NullPointerException when item.b is null, before any acc is built.
        item.b.getClass();
        foa factory = this.clientFactory;
        xbc currentConfig = this.config;
        vgc policy = this.defaultPolicy;
        return new acc(item, factory, currentConfig, q5c.a, policy, this.bufferSize, null);
    }
}
