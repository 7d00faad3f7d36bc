/*
 * Starts a BaseTracker from the shared ProtoMessage4 default instance, whatever marker is passed.
 */
package unnamed;

public final class DefaultConfigProvider2 extends BaseTracker implements MessageLiteOrBuilder {
    public DefaultConfigProvider2(BuilderMarker marker) {
        super(ProtoMessage4.getDefaultInstance());
    }
}
