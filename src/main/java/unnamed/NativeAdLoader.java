package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvetor.familyphotoframe.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.library.admob.natives.NativeAdMediumView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Loads native ads for the app's ad slots. The Builder hands each loaded ad to the screen's
 * listener; loadNativeAd fills a container with a ready NativeAdMediumView.
 */
public final class NativeAdLoader {
    private final AdLoader adLoader;

    private NativeAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public final void loadAd(AdRequest request) {
        adLoader.loadAd(request);
    }

    /**
     * Premium users get no ad and the container stays hidden. Otherwise the container shows the ad
     * once one loads, onLoaded receives its view, and a failed load leaves the container hidden.
     */
    public static void loadNativeAd(final Activity activity, final FrameLayout container, boolean isPro,
            final Function1<? super NativeAdMediumView, Unit> onLoaded) {
        container.setVisibility(View.GONE);
        if (isPro) {
            return;
        }
        NativeAdLoader loader = new Builder(activity, activity.getString(R.string.native_id))
                .forNativeAd(nativeAd -> {
                    if (activity.isFinishing()) {
                        nativeAd.destroy();
                        return;
                    }
                    NativeAdMediumView adView = new NativeAdMediumView(activity);
                    adView.setNativeAd(nativeAd);
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    onLoaded.invoke(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(5000).build());
    }

    public static final class Builder {
        private final AdLoader.Builder builder;

        public Builder(Context context, String adUnitId) {
            this.builder = new AdLoader.Builder(context, adUnitId);
        }

        public final Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            builder.forNativeAd(listener);
            return this;
        }

        /** The same as forNativeAd. */
        public final Builder setOnLoaded(NativeAd.OnNativeAdLoadedListener listener) {
            return forNativeAd(listener);
        }

        public final Builder withAdListener(AdListener listener) {
            builder.withAdListener(listener);
            return this;
        }

        public final NativeAdLoader build() {
            return new NativeAdLoader(builder.build());
        }
    }
}
