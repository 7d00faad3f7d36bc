/*
 * Background thread that appends each entry of a parameter map to a fixed ping URL as query
 * parameters and sends the result through HttpPinger when run.
 */
package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.Map;

public final class AdPingThread extends Thread {
    public final Map params;

    public AdPingThread(AdRequester owner, Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        Map map = this.params;

        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each value is cast to String, so a non-string value throws ClassCastException.
            // Parameters follow the map's key iteration order.
            builder.appendQueryParameter(str, (String) map.get(str));
        }

        HttpPinger.ping(builder.build().toString());
    }
}
