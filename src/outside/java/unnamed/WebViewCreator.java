/*
 * Builds a web view through WebViewFactory with disk reads and writes permitted for the calling
 * thread, then restores the prior StrictMode policy. Failures inside the outer try come back as
 * WebViewInitException.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.zzcbt;

public final class WebViewCreator {
    public static final ResultValue createWebView(
        Context context,
        WebViewConfiguration webViewConfiguration,
        String initialHtml,
        boolean isTransparent,
        boolean isDebuggable,
        WebViewListener listener,
        TouchEventTracker touchEventTracker,
        zzcbt sdkInfo,
        LoadTracker loadTracker,
        WebViewEnvironment environment,
        WebViewFeatures features,
        WebViewSettings settings,
        ConfigHolder configHolder,
        WebViewSession session,
        WebViewMetrics metrics
    ) throws WebViewInitException {
        // Runs outside the try, so an exception here propagates unwrapped.
        FeatureFlags.initialize(context);
        try {
            Initializable factory = new WebViewFactory(
                context, webViewConfiguration, initialHtml, isTransparent, isDebuggable, listener, touchEventTracker,
                sdkInfo, null, environment, features, settings, configHolder, session, metrics
            );

            // Creating the web view may touch the disk; allow it temporarily.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
            try {
                // Starting from oldPolicy loosens only the disk checks and keeps every other
                // setting.
                StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(oldPolicy)
                    .permitDiskReads()
                    .permitDiskWrites()
                    .build();
                StrictMode.setThreadPolicy(newPolicy);
                return (ResultValue) factory.initialize();

            } finally {
                // Restores the saved policy whether initialize returns or throws.
                StrictMode.setThreadPolicy(oldPolicy);
            }

        } catch (Throwable t) {
            // Catches any Throwable, including a failed cast of the result, and keeps it as the
            // cause.
            throw new WebViewInitException("Webview initialization failed.", t);
        }
    }
}
