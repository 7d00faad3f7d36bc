/*
 * Interface over the Chromium support-library boundary. It reports the supported feature names and
 * hands out boundary objects for a WebView, for drop data and for converting WebKit objects to
 * their compat forms.
 */
package unnamed;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
   String[] getSupportedFeatures();

   WebViewProviderBoundaryInterface createWebView(WebView webView);

   DropDataContentProviderBoundaryInterface getDropDataProvider();

   WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
