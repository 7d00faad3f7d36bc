/*
 * Runs a two-step banner chain for one container: an AdMob request first, and on its failure
 * either a Unity banner request or the no-banner path, with each success replacing the container's
 * content and handing the view to its callback. The flow is driven by listener callbacks, so
 * loadBanner returns before any banner appears. The two static loadBanner variants map a bit mask
 * of defaulted arguments onto the instance method.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvetor.familyphotoframe.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Puts a banner into a screen's container: an AdMob banner, or when AdMob has none and
 * useUnityFallback is set, a Unity banner. The loaded view goes to the matching callback, so the
 * screen can pause, resume and destroy it. Premium users get no banner and the container is
 * hidden. When no banner loads, hideWhenEmpty hides the container and onAdFailed is told.
 */
public final class BannerAds {
    /**
     * A single instance that keeps no banner of its own; each call builds fresh views.
     */
    public static final BannerAds INSTANCE = new BannerAds();

    private BannerAds() {
    }

    public final void loadBanner(final Activity activity, final FrameLayout container, boolean isPremium,
            final boolean useUnityFallback, final boolean hideWhenEmpty, final Function0<Unit> onAdFailed,
            final Function1<? super AdView, Unit> onAdView, final Function1<? super BannerView, Unit> onBannerView) {
        if (isPremium) {
            // Clears any banner left by an earlier call before hiding the container.
            container.removeAllViews();
            container.setVisibility(View.GONE);
            return;
        }
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(R.string.banner_id));
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showIn(container, adView);
                onAdView.invoke(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The failed AdMob view is destroyed before any fallback, so it is never added to
                // the container.
                adView.destroy();
                // A finishing activity skips the Unity request and goes straight to the no-banner
                // path.
                if (useUnityFallback && !activity.isFinishing()) {
                    loadUnityBanner(activity, container, hideWhenEmpty, onAdFailed, onBannerView);
                } else {
                    onNoBanner(container, hideWhenEmpty, onAdFailed);
                }
            }
        });
        // The request gives up after 5000 ms of network time.
        adView.loadAd(new AdRequest.Builder().setHttpTimeoutMillis(5000).build());
    }

    private void loadUnityBanner(Activity activity, final FrameLayout container, final boolean hideWhenEmpty,
            final Function0<Unit> onAdFailed, final Function1<? super BannerView, Unit> onBannerView) {
        BannerView bannerView = new BannerView(activity, activity.getString(R.string.unity_banner_id),
                new UnityBannerSize(320, 50));
        bannerView.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView view) {
                showIn(container, view);
                onBannerView.invoke(view);
            }

            @Override
            public void onBannerClick(BannerView view) {
            }

            @Override
            public void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
                view.destroy();
                onNoBanner(container, hideWhenEmpty, onAdFailed);
            }

            @Override
            public void onBannerLeftApplication(BannerView view) {
            }
        });
        bannerView.load();
    }

    /**
     * Removing all views first keeps a single banner in the container even when a later load
     * succeeds again.
     */
    private static void showIn(FrameLayout container, View banner) {
        container.removeAllViews();
        container.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        container.setVisibility(View.VISIBLE);
    }

    private static void onNoBanner(FrameLayout container, boolean hideWhenEmpty, Function0<Unit> onAdFailed) {
        if (hideWhenEmpty) {
            // Without hideWhenEmpty, the container keeps its earlier visibility and any view it
            // held.
            container.setVisibility(View.GONE);
        }
        // onAdFailed may be null, because the defaulted call passes null when bit 32 is set.
        if (onAdFailed != null) {
            onAdFailed.invoke();
        }
    }

    /**
     * loadBanner with defaults: bits 8, 16 and 32 of mask leave useUnityFallback, hideWhenEmpty
     * (both true) and onAdFailed (none) at their defaults.
     */
    public static void loadBanner$default(BannerAds bannerAds, Activity activity, FrameLayout container, boolean isPremium,
            boolean useUnityFallback, boolean hideWhenEmpty, Function0<Unit> onAdFailed,
            Function1<? super AdView, Unit> onAdView, Function1<? super BannerView, Unit> onBannerView, int mask,
            Object marker) {
        // Example: mask 56 (8 + 16 + 32) with false, false and a callback gives true, true and
        // null. A set bit forces the default. A clear bit keeps the argument, and because of the
        // ||, a true argument stays true either way.
        bannerAds.loadBanner(activity, container, isPremium,
                (mask & 8) != 0 || useUnityFallback,
                (mask & 16) != 0 || hideWhenEmpty,
                (mask & 32) != 0 ? null : onAdFailed,
                onAdView, onBannerView);
    }

    /** The same call under the name some screens use. */
    public static void loadBanner(BannerAds bannerAds, Activity activity, FrameLayout container, boolean isPremium,
            boolean useUnityFallback, boolean hideWhenEmpty, Function0<Unit> onAdFailed,
            Function1<? super AdView, Unit> onAdView, Function1<? super BannerView, Unit> onBannerView, int mask,
            Object marker) {
        // Passes mask and marker through unchanged.
        loadBanner$default(bannerAds, activity, container, isPremium, useUnityFallback, hideWhenEmpty, onAdFailed,
                onAdView, onBannerView, mask, marker);
    }
}
