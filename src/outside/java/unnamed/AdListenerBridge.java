/*
 * Forwards rewarded-ad load results to a listener: on a load error it passes on what error.j1()
 * returns, and on a successful load it passes the stored adData.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class AdListenerBridge extends AdLoadCallbackBase {
    public final BaseComponent listener;
    public final AdData adData;

    public AdListenerBridge(BaseComponent baseComponent, AdData adData) {
        this.listener = baseComponent;
        this.adData = adData;
    }

    @Override
    public final void onRewardedAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void onRewardedAdFailedToLoadError(zze error) {
        // listener is a BaseComponent used here as an AdLoadListener; when it is null the error is
        // dropped.
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onAdFailed(error.j1());
        }
    }

    @Override
    public final void onRewardedAdLoaded() {
        AdLoadListener adLoadListener;
        AdData adData = this.adData;
        // A load is reported only when both adData and listener are set; otherwise nothing is
        // called.
        if (adData == null || (adLoadListener = this.listener) == null) {
            return;
        }
        adLoadListener.onAdLoaded(adData);
    }
}
