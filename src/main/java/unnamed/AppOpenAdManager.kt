package unnamed

import android.app.Activity
import android.content.Context
import com.dorvetor.familyphotoframe.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad shown when the app comes back to the foreground. An ad is kept for at most four
 * hours; a show without one runs onComplete at once and loads one for the next time.
 */
class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var showingAd = false
    private var loadTime = 0L

    fun isShowingAd(): Boolean = showingAd

    fun isAdAvailable(): Boolean {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < 4 * 3600_000L
    }

    fun loadAd(context: Context) {
        if (isLoadingAd || isAdAvailable()) return
        isLoadingAd = true
        AppOpenAd.load(
            context,
            context.getString(R.string.app_open_id),
            AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                    loadTime = System.currentTimeMillis()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            }
        )
    }

    /** Premium users get no ad; onComplete still runs, so the caller's flow goes on. */
    fun show(activity: Activity, isPremium: Boolean, onComplete: () -> Unit = {}) {
        if (showingAd) return
        if (isPremium) {
            onComplete()
            return
        }
        val ad = appOpenAd
        if (ad == null || !isAdAvailable()) {
            onComplete()
            loadAd(activity)
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                showingAd = true
            }

            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                showingAd = false
                onComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                appOpenAd = null
                showingAd = false
                onComplete()
                loadAd(activity)
            }
        }
        showingAd = true
        ad.show(activity)
    }
}
