/*
 * Handler that runs on the looper passed in, with an optional callback; each instance also records
 * the main looper when it is created.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public final Looper mainLooper = android.os.Looper.getMainLooper();

    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
