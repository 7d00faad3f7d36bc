/*
 * Logger that writes debug lines under the Android log tag "isoparser", prefixing each message
 * with its own tag and a colon; for example, tag "box" and message "read" give "box:read".
 */
package unnamed;

import android.util.Log;

public final class IsoParserLogger extends BaseLogger {
    public final String tag;

    public IsoParserLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public final void log(String message) {
        Log.d("isoparser", tag + ":" + message);
    }
}
