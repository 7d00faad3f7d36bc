/*
 * Runnable that calls a method on the ad view's t field and reports any IllegalStateException from
 * it to the error reporter under the BaseAdView.destroy tag instead of letting it escape.
 */
package unnamed;

import com.google.android.gms.ads.BaseAdView;

public final class BaseAdViewDestroyTask implements Runnable {
    public final BaseAdView adView;

    public BaseAdViewDestroyTask(BaseAdView baseAdView) {
        this.adView = baseAdView;
    }

    @Override
    public final void run() {
        BaseAdView baseAdView = this.adView;
        try {
            baseAdView.t.n();
        } catch (IllegalStateException e) {
            ErrorReporter.getInstance(baseAdView.getContext()).report(e, "BaseAdView.destroy");
        }
    }
}
