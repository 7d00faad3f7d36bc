/*
 * Intercepts ad WebView resource requests, serving the MRAID script itself and handing every other
 * request to the base client's handler.
 */
package unnamed;

import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

public abstract class MraidWebViewClient extends AdWebViewClient {

    public MraidWebViewClient(ResultValue adWebView, WebViewSpec spec, boolean enabled, EventTracker tracker) {
        // The helper is built from the same ad view, its host activity and a context wrapper
        // around the view's context.
        super(adWebView, spec, enabled, new WebViewHelper(adWebView, adWebView.getHostActivity(), new ContextHelper(adWebView.getContext())), null, tracker);
    }

    public final WebResourceResponse interceptRequest(WebView webView, String url, Map headers) {
        // Requests from any other WebView get null, which leaves the WebView to load them itself.
        if (!(webView instanceof ResultValue)) {
            Logger2.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
            return null;
        }
        ResultValue adWebView = (ResultValue) webView;
        RequestObserver observer = this.requestObserver;
        if (observer != null) {
            observer.onRequest(url, headers, 1);
        }
        // Only the MRAID script is served locally; everything else goes to the default handling.
        if (!"mraid.js".equalsIgnoreCase(new File(url).getName())) {
            return super.handleRequest(url, headers == null ? Collections.emptyMap() : headers);
        }
        if (adWebView.getClientHandler() != null) {
            adWebView.getClientHandler().onMraidRequested();
        }
        String scriptUrl;
        // The script source is chosen by priority: custom ad size first, then interstitial,
        // otherwise the default.
        if (adWebView.getAdSize().isCustomSize()) {
            scriptUrl = (String) FlagRegistry.getInstance().get(FeatureFlags.MRAID_JS_CUSTOM_SIZE);
        } else if (adWebView.isInterstitial()) {
            scriptUrl = (String) FlagRegistry.getInstance().get(FeatureFlags.MRAID_JS_INTERSTITIAL);
        } else {
            scriptUrl = (String) FlagRegistry.getInstance().get(FeatureFlags.MRAID_JS_DEFAULT);
        }
        AdServices.getUtil();
        return PermissionUtils.createScriptResponse(adWebView.getContext(), adWebView.getVersionInfo().version, scriptUrl);
    }
}
