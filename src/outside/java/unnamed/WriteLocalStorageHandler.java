/*
 * Copies each top-level pair of the JSON object in the event's "args" entry into the default
 * SharedPreferences of the event's context. The put method is chosen by the value's type, and a
 * payload that fails to parse is logged instead of thrown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WriteLocalStorageHandler implements EventHandler {
    @Override
    public final void handle(Object obj, Map map) {
        Event2 event2 = (Event2) obj;
        String str = (String) map.get("args");
        try {
            JSONObject jSONObject = new JSONObject(str);
            Iterator keys = jSONObject.keys();
            SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(event2.getContext()).edit();
            while (keys.hasNext()) {
                String str2 = (String) keys.next();
                Object value = jSONObject.get(str2);
                // Nested objects, arrays and JSON null match no branch and are skipped without
                // notice.
                if (value instanceof Integer) {
                    edit.putInt(str2, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    edit.putLong(str2, ((Long) value).longValue());
                } else if (value instanceof Double) {
                    // Doubles are narrowed to float, so 0.1 is stored as about 0.100000001.
                    edit.putFloat(str2, (float) ((Double) value).doubleValue());
                } else if (value instanceof Float) {
                    edit.putFloat(str2, ((Float) value).floatValue());
                } else if (value instanceof Boolean) {
                    edit.putBoolean(str2, ((Boolean) value).booleanValue());
                } else if (value instanceof String) {
                    edit.putString(str2, (String) value);
                }
            }
            // All puts are committed together by one asynchronous apply. A malformed args string
            // throws before the editor exists, so nothing is written.
            edit.apply();
        } catch (JSONException e) {
            ServiceLocator.getFileManager().logError(e, "GMSG write local storage KV pairs handler");
        }
    }
}
