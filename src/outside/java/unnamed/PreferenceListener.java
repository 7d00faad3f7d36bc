/*
 * Invalidates the file manager's cache when a changed shared preference is one that some registry
 * entry watches under this listener's key; the scan holds the registry's lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceRegistry registry;
    public final String key;

    public PreferenceListener(PreferenceRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String entryKey) {
        synchronized (this.registry) {
            Iterator iterator = ((List) PreferenceRegistry.getEntries(this.registry)).iterator();
            while (iterator.hasNext()) {
                RegistryEntry entry = (RegistryEntry) iterator.next();
                // containsKey first, so get never returns null here; several matches just repeat
                // the same invalidation.
                if (entry.watchedKeys.containsKey(this.key) && ((Set) entry.watchedKeys.get(this.key)).contains(entryKey)) {
                    ServiceLocator.getFileManager().getCache().setValid(false);
                }
            }
        }
    }
}
