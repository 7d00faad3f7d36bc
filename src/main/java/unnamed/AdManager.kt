package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.dorvetor.familyphotoframe.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads and shows one interstitial ad at a time. MyApplication keeps its own instance for the start
 * screen; the screens share getInstance(). A show without a loaded ad reports a failure, runs the
 * caller's dismiss block at once so its flow goes on, and loads an ad for the next time.
 */
class AdManager {

    /** What setListener takes: a LoadListener hears load results, a Listener hears show results. */
    interface AdListener

    interface LoadListener : AdListener {
        fun onAdLoaded()

        fun onAdFailedToLoad()
    }

    interface Listener : AdListener {
        /** No ad could be shown. */
        fun onAdFailed()

        /** The ad was closed by the user. */
        fun onAdDismissed()

        /** The ad was shown in full. */
        fun onAdCompleted()
    }

    private var interstitialAd: InterstitialAd? = null
    private var isLoading = false
    private var listener: AdListener? = null

    fun setListener(listener: AdListener?) {
        this.listener = listener
    }

    fun isLoaded(): Boolean = interstitialAd != null

    fun load(context: Context) {
        // One request at a time, and none while an ad is waiting to be shown.
        if (isLoading || isLoaded()) return
        isLoading = true
        val appContext = context.applicationContext
        InterstitialAd.load(
            appContext,
            appContext.getString(R.string.interstitial_id),
            AdRequest.Builder().setHttpTimeoutMillis(5000).build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoading = false
                    interstitialAd = ad
                    (listener as? LoadListener)?.onAdLoaded()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    interstitialAd = null
                    (listener as? LoadListener)?.onAdFailedToLoad()
                }
            }
        )
    }

    fun preloadAd(activity: Activity) {
        load(activity)
    }

    /**
     * Shows the loaded ad; with isShowDialog a short "loading ad" dialog comes first. onDismiss runs
     * once, when the ad is closed or could not be shown.
     */
    fun show(activity: Activity, isShowDialog: Boolean = false, onDismiss: () -> Unit) {
        val ad = interstitialAd
        if (ad == null || activity.isFinishing) {
            (listener as? Listener)?.onAdFailed()
            onDismiss()
            load(activity)
            return
        }
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                (listener as? Listener)?.onAdCompleted()
            }

            override fun onAdDismissedFullScreenContent() {
                (listener as? Listener)?.onAdDismissed()
                onDismiss()
                load(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                (listener as? Listener)?.onAdFailed()
                onDismiss()
                load(activity)
            }
        }
        if (!isShowDialog) {
            ad.show(activity)
            return
        }
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.text_loading_ads)
            .setCancelable(false)
            .show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            ad.show(activity)
        }, 1000L)
    }

    /** Shows an interstitial unless the user has a purchase that removes ads. */
    fun showInterstitial(activity: Activity, isPro: Boolean) {
        if (isPro) return
        show(activity) { }
    }

    fun showAd(activity: Activity, isPro: Boolean) {
        showInterstitial(activity, isPro)
    }

    /** Forgets the listener, so a late result reaches nobody, and lets the next load start. */
    fun reset() {
        listener = null
        isLoading = false
    }

    companion object {
        private var instance: AdManager? = null

        @JvmStatic
        fun getInstance(): AdManager {
            return instance ?: AdManager().also { instance = it }
        }
    }
}
