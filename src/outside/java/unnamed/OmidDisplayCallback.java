/*
 * Async callback that hands a successful OMID display result and the stored ad view to
 * NativeAdRenderer, and reports failures only when a feature flag allows.
 */
package unnamed;

import android.view.View;

public final class OmidDisplayCallback implements AsyncResultCallback {
    public final View adView;
    public final NativeAdRenderer renderer;

    public OmidDisplayCallback(NativeAdRenderer renderer, View view) {
        this.renderer = renderer;
        this.adView = view;
    }

    @Override // unnamed.AsyncResultCallback
    public final void onSuccess(Object obj) {
        NativeAdRenderer.onOmidDisplayReady(renderer, adView, (OmidDisplayResult) obj);
    }

    @Override // unnamed.AsyncResultCallback
    public final void onError(Throwable th) {
        // With the flag off, the error is dropped without any report.
        if (((Boolean) MobileAdsSingleton.getFlagStore().read(FeatureFlags.REPORT_OMID_DISPLAY_ERRORS)).booleanValue()) {
            ServiceLocator.getFileManager().reportException(th, "omid native display exp");
        }
    }
}
