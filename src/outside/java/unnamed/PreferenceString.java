/*
 * Lazily cached string preference. The first getValue reads key from the store's
 * SharedPreferences, falling back to defaultValue, and later calls return the cached value.
 * setValue writes through with apply and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceString {

    public final String defaultValue;
    public final PreferenceStore settings;
    public final String key;

    public String cachedValue;
    public boolean loaded;

    public PreferenceString(PreferenceStore settings, String key, String defaultValue) {
        this.settings = settings;
        ArgChecks.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final String getValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = this.settings.getPreferences().getString(this.key, this.defaultValue);
        }

        return this.cachedValue;
    }

    /**
     * loaded is not set here, so a later first getValue rereads the preferences. apply updates the
     * in-memory preferences at once, so that read returns this value.
     */
    public final void setValue(String value) {
        SharedPreferences.Editor editor = this.settings.getPreferences().edit();
        editor.putString(this.key, value);
        editor.apply();
        cachedValue = value;
    }
}
