/*
 * Abstract label, editable and enabled settings. createDefault returns a builder preset to not
 * editable and enabled, leaving the label for the caller to set.
 */
package unnamed;

public abstract class FeatureConfig {
    public abstract String getLabel();

    public abstract boolean isEditable();

    public abstract boolean isEnabled();

    public static FeatureConfigBuilder createDefault() {
        DefaultFeatureConfigBuilder builder = new DefaultFeatureConfigBuilder();
        builder.setEditable(false);
        builder.setEnabled(true);
        return builder;
    }
}
