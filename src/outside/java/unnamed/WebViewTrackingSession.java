/*
 * Runs a tracking session in a WebView and hands requests to dispatchRequest with a JSON payload.
 * startSession creates the WebView from the application context with JavaScript on and content and
 * file access off, registers it, and then sets the start time. onDetach drops the field and posts
 * a cleanup task whose delay depends on that start time.
 */
package unnamed;

import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class WebViewTrackingSession extends TrackingSession {
    /**
     * Null until startSession finishes; in that case onDetach treats the session as already 4000
     * ms old.
     */
    public Long startTimeNanos = null;
    public WebView webView;
    public final Map attributes;

    public WebViewTrackingSession(Map attributes, String sessionId) {
        this.attributes = attributes;
    }

    public static WebView access$getWebView$p(WebViewTrackingSession session) {
        return session.webView;
    }

    @Override
    public final void startSession() {
        this.webView = new WebView(AppContextHolder2.getInstance().getAppContext());
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings = this.webView.getSettings();
        settings.setAllowContentAccess(false);
        settings = this.webView.getSettings();
        settings.setAllowFileAccess(false);
        this.webView.setWebViewClient(new TrackingWebViewClient(this));
        this.registerWebView(this.webView);
        WebViewBridge.configure(this.webView, null);
        Iterator iterator = this.attributes.keySet().iterator();
        if (iterator.hasNext()) {
            String name = (String) iterator.next();
            Casts.check(this.attributes.get(name));
            throw null;
        } else {
            this.startTimeNanos = System.nanoTime();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        Long time = this.startTimeNanos;
        // This is what remains of a 4000 ms window since the start: a start 1500 ms ago gives
        // 2500, and a null start gives 0.
        long timeSinceLastInjection = 4000L - (time == null ? 4000L : TimeUnit.MILLISECONDS.convert(System.nanoTime() - time, TimeUnit.NANOSECONDS));
        // The cleanup waits at least 2000 ms: a start 3000 ms ago gives 1000, which is raised to
        // 2000.
        long delay = Math.max(timeSinceLastInjection, 2000L);
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's Looper, so onDetach must run on a thread
        // that has one.
        handler.postDelayed(new WebViewCleanupTask(this), delay);
        // Cleared after posting, so access$getWebView$p returns null from here until startSession
        // runs again; the task receives the session, not the WebView.
        this.webView = null;
    }

    @Override
    public final void onRequest(SessionEvent message, SessionContext result) {
        JSONObject payload = new JSONObject();
        Map resultAttributes = result.getAttributes();
        Iterator iterator = resultAttributes.keySet().iterator();
        if (iterator.hasNext()) {
            Object next = iterator.next();
            String key = (String) next;
            Object value = resultAttributes.get(key);
            Casts.check(value);
            throw null;
        } else {
            // The payload passed here is a new, empty JSONObject.
            this.dispatchRequest(message, result, payload);
        }
    }
}
