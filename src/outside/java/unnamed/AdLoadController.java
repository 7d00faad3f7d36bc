/*
 * Forwards the callbacks of a BaseAdListener to an AdEventListener, and calls a failure handler
 * when loading fails. The one listener instance is created with the controller, and each callback
 * runs the base behaviour first and then forwards.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Forwards ad events to an {@link AdEventListener}. */
public class AdLoadController extends BaseAdController {
  public final AdEventListener interstitialAd;
  public final AdFailureHandler callback;

  public AdLoadController(
      @NonNull AdEventListener interstitialAd,
      @NonNull AdFailureHandler callback) {
    this.interstitialAd = interstitialAd;
    this.callback = callback;
  }

  /**
   * Each override calls super first, so the base listener's handling always runs before the event
   * is forwarded.
   */
  public final BaseAdListener listener = new BaseAdListener() {

    @Override
    public void onAdClosed() {
      super.onAdClosed();
      interstitialAd.onAdClosed();
    }

    @Override
    public void onAdFailedToLoad(AdLoadError error) {
      super.onAdFailedToLoad(error);
      // The failure handler runs before the listener receives the error. The error's code and
      // message are passed on separately rather than as the error object.
      callback.onFailure();
      interstitialAd.onAdFailedToLoad(error.getCode(), error.getMessage());
    }

    @Override
    public void onAdImpression() {
      super.onAdImpression();
      interstitialAd.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
      super.onAdLoaded();
      interstitialAd.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
      super.onAdOpened();
      interstitialAd.onAdOpened();
    }

    @Override
    public void onAdClicked() {
      super.onAdClicked();
      interstitialAd.onAdClicked();
    }
  };

  /**
   * Get the underlying {@link BaseAdListener}. The same instance is returned on every call.
   */
  @NonNull
  public BaseAdListener getListener() {
    return listener;
  }
}
