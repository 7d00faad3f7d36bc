/*
 * When run, passes the stored key and value to r on the object that J returns for the stored
 * webView, and does nothing when J returns null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcda;

public final class DelayedWebCall implements Runnable {
    public final zzcda webView;
    public final String key;
    public final String value;

    public DelayedWebCall(zzcda webView, String key, String value) {
        this.webView = webView;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        zzcda target = this.webView;
        if (zzcda.J(target) != null) {
            String key = this.key;
            String value = this.value;
            zzcda.J(target).r(key, value);
        }

    }
}
