/*
 * Tracker message built on the default TrackerConfig instance.
 */
package unnamed;

public final class ConfigMessage extends BaseTracker implements MessageLite {
    public ConfigMessage(TrackerOptions options) {
        super(TrackerConfig.getDefaultInstance());
    }
}
