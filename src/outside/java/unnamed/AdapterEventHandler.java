/*
 * Callback receiving an OkHttp Request as an event, extending ResultListener2.
 */
package unnamed;

import okhttp3.Request;
public interface AdapterEventHandler extends ResultListener2 {
    void onEvent(Request event);
}
