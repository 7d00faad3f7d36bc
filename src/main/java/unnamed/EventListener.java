/*
 * Receives named events whose data comes either as a JSON object or as a raw Map.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface EventListener {
    void onJsonEvent(String eventName, JSONObject eventData);
    void onMapEvent(String eventName, Map eventData);
}
