/*
 * Keeps one change listener per named preferences file and a list of pending updates. When enabled
 * by configuration, loadExperimentPrefs registers a listener for each name in a configured map and
 * then queues a RegistryEntry built from that map. Synchronized methods guard the listener map and
 * the pending list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PreferenceRegistry {
    public final Context context;
    public final List<RegistryEntry> pendingUpdates = new ArrayList();
    public final Map<String, PreferenceListener> listenersByName = new HashMap();

    public PreferenceRegistry(Context context) {
        this.context = context;
    }

    public static List getPendingUpdates(PreferenceRegistry preferenceRegistry) {
        // Returns the live list itself, not a copy.
        return preferenceRegistry.pendingUpdates;
    }

    public final synchronized void ensureRegistered(String str) {
        SharedPreferences preferences;
        // A name already in the map is skipped, so repeated calls register only one listener per
        // name.
        if (!this.listenersByName.containsKey(str)) {
            // "__default__" stands for the app's default preferences file.
            if (str == "__default__" || (str != null && str.equals("__default__"))) {
                preferences = PreferenceManager.getDefaultSharedPreferences(this.context);
            } else {
                preferences = this.context.getSharedPreferences(str, 0);
            }
            PreferenceListener preferenceListener = new PreferenceListener(this, str);
            // The listener is stored before registration, and since nothing here removes it, the
            // map keeps it referenced.
            this.listenersByName.put(str, preferenceListener);
            preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        }
    }

    public final void loadExperimentPrefs() {
        if (((Boolean) MobileAdsSingleton.getConfig().read(FeatureFlags.PREF_LISTENERS_ENABLED)).booleanValue()) {
            ServiceLocator.getPreferences();
            Map map = PermissionUtils.parseNameMap((String) MobileAdsSingleton.getConfig().read(FeatureFlags.PREF_LISTENER_NAMES));
            for (String name : (Set<String>) map.keySet()) {
                ensureRegistered(name);
            }
            // The entry is queued only after every listener is registered.
            queueUpdate(new RegistryEntry(map));
        }
    }

    public final synchronized void queueUpdate(RegistryEntry entry) {
        this.pendingUpdates.add(entry);
    }
}
