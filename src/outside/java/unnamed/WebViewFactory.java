/*
 * Holds the dependencies for an ad web view and builds a new, configured one each time create is
 * called. create wraps the context, constructs an AdWebView from the stored fields and wraps that
 * in zzchk. It then attaches a web view client obtained from the device info service and a chrome
 * client bound to the wrapper. The fields are final and set once, so repeated calls build
 * independent views from the same configuration.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

import com.google.android.gms.internal.ads.zzcbt;
import com.google.android.gms.internal.ads.zzchk;

public final class WebViewFactory implements Initializable {
    public final AdConfig adConfig;
    public final zzcbt adSize;
    public final WebViewBridge bridge;
    public final Context context;
    public final boolean isInterstitial;
    public final boolean isTestMode;
    public final AdClickListener listener;
    public final WebViewSizeSpec requestParams;
    public final String baseUrl;
    public final AdMetrics metrics;
    public final AdCache adCache;
    public final AdEventTracker eventTracker;
    public final AdRequestInfo requestInfo;
    public final PageLoader pageLoader;

    public WebViewFactory(final Context context,
                          final WebViewSizeSpec requestParams,
                          final String baseUrl,
                          final boolean isInterstitial,
                          final boolean isTestMode,
                          final AdClickListener adListener,
                          final AdMetrics metrics,
                          final zzcbt adSize,
                          final WebViewExtras extras,
                          final AdConfig adConfig,
                          final AdCache adCache,
                          final AdEventTracker eventTracker,
                          final WebViewBridge bridge,
                          final AdRequestInfo requestInfo,
                          final PageLoader pageLoader) {
        this.context = context;
        this.requestParams = requestParams;
        this.baseUrl = baseUrl;
        this.isInterstitial = isInterstitial;
        this.isTestMode = isTestMode;
        this.listener = adListener;
        this.metrics = metrics;
        this.adSize = adSize;
        this.adConfig = adConfig;
        this.adCache = adCache;
        this.eventTracker = eventTracker;
        this.bridge = bridge;
        this.requestInfo = requestInfo;
        this.pageLoader = pageLoader;
    }

    @Override // unnamed.Initializable
    public final Object create() {
        try {
            // Tags socket traffic from this thread with a fixed value while the view is built; the
            // finally block clears the tag even if construction throws, so it does not carry over
            // into later work on the thread.
            TrafficStats.setThreadStatsTag(264);
            int i = AdWebView.initMarker;

            // The view receives a wrapper around the stored context rather than the context
            // itself.
            WebViewContextWrapper contextWrapper = new WebViewContextWrapper(this.context);
            AdWebView adWebView = new AdWebView(contextWrapper,
                    this.requestParams,
                    this.baseUrl,
                    this.isInterstitial,
                    this.isTestMode,
                    this.listener,
                    this.metrics,
                    this.adSize,
                    null,
                    this.adConfig,
                    this.adCache,
                    this.eventTracker,
                    this.bridge,
                    this.requestInfo);
            AdWebViewApi webView = new zzchk(adWebView);
            // The client is built for the zzchk wrapper, not the inner AdWebView, together with
            // the event tracker, test flag and page loader.
            webView.setWebViewClient(ServiceLocator.getDeviceInfo().createWebViewClient(webView,
                    this.eventTracker, this.isTestMode, this.pageLoader));

            webView.setWebChromeClient(new AdWebChromeClient(webView));

            // Callers get back the wrapper, not the inner AdWebView.
            return webView;
        } finally {
            TrafficStats.clearThreadStatsTag();
        }
    }
}
