/*
 * Creates a tracker whose base class is built from TrackerConfig's default instance.
 */
package unnamed;

public final class DefaultTracker extends BaseTracker implements MessageLiteOrBuilder {
    public DefaultTracker(TrackerOptions trackerOptions) {
        super(TrackerConfig.getDefaultInstance());
    }
}
