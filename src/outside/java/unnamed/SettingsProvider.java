/*
 * Supplier that, on every get, fetches the current value from settingsHolder and returns its
 * session manager.
 */
package unnamed;

public final class SettingsProvider implements Supplier {
    public final ConfigFactory clientConfig;
    public final Provider2 settingsHolder;

    public SettingsProvider(ConfigFactory clientConfig, Provider2 settingsHolder) {
        this.clientConfig = clientConfig;
        this.settingsHolder = settingsHolder;
    }

    @Override
    public final AdSessionManager get() {
        return getSettings();
    }

    public final AdSessionManager getSettings() {
        // A holder value that is not a SettingsWrapper fails with ClassCastException.
        return ((SettingsWrapper) this.settingsHolder.get()).getSessionManager();
    }
}
