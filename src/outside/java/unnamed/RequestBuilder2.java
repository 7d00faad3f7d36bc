/*
 * Builder over RequestMessage2 that starts from its default instance; each setter calls
 * ensureMutable before writing to instance and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder2 extends BaseTracker implements vxa {
    public RequestBuilder2(BuilderAccess access) {
        super(RequestMessage2.getDefaultInstance());
    }

    public final RequestBuilder2 setTargeting(ConfigMessage3 targeting) {
        ensureMutable();
        RequestMessage2.setTargeting((RequestMessage2) this.instance, targeting);
        return this;
    }

    public final RequestBuilder2 setConfig(RequestConfig config) {
        ensureMutable();
        RequestMessage2.setConfig((RequestMessage2) this.instance, config);
        return this;
    }
}
