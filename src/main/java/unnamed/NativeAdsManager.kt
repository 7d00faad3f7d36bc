/*
 * Loads native ads for an activity through one shared manager and hands each loaded ad to the
 * caller's listener. Each loadAd call builds a new loader and stores it along with the last ad.
 * Their release is tied to the destruction of the activity that asked. Closing an ad starts a
 * reload through whichever loader is current.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dorvetor.familyphotoframe.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdsManager private constructor() {
    private var adLoader: AdLoader? = null
    private var nativeAd: NativeAd? = null

    fun loadAd(activity: Activity, onLoadSuccess: AdLoadListener) {
        adLoader = AdLoader.Builder(activity, activity.getString(R.string.native_id))
            .forNativeAd { ad: NativeAd ->
                nativeAd?.destroy()
                // A finishing activity gets no ad: the ad is destroyed at once and reported as a
                // failure.
                if (activity.isFinishing) {
                    nativeAd = null
                    ad.destroy()
                    onLoadSuccess.onFailure()
                } else {
                    nativeAd = ad
                    onLoadSuccess.onSuccess(ad)
                }
            }
            .withAdListener(object : AdListener() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    // Reloads after the ad is closed, with the same 5000 ms HTTP timeout as the
                    // first request.
                    val adRequest = AdRequest.Builder().setHttpTimeoutMillis(5000).build()
                    adLoader?.loadAd(adRequest)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onLoadSuccess.onFailure()
                }
            }).build()
        releaseOnDestroy(activity, adLoader)
        val adRequest = AdRequest.Builder().setHttpTimeoutMillis(5000).build()
        adLoader?.loadAd(adRequest)
    }

    private fun releaseOnDestroy(activity: Activity, loader: AdLoader?) {
        val app = activity.application
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                // Only the loader made by this call is torn down. If a later loadAd has replaced
                // it, that newer loader and its ad are left alone.
                if (adLoader === loader) {
                    adLoader = null
                    nativeAd?.destroy()
                    nativeAd = null
                }
                // Unregisters after the matching activity is destroyed, so each loadAd's callback
                // acts once.
                app.unregisterActivityLifecycleCallbacks(this)
            }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    interface AdLoadListener {
        fun onSuccess(nativeAd: NativeAd?)
        /**
         * Called both when loading fails and when an ad arrives after the activity has begun
         * finishing.
         */
        fun onFailure()
    }

    companion object {
        private var instance: NativeAdsManager? = null
        /**
         * Created on first access and reused after that.
         */
        val self: NativeAdsManager
            get() {
                if (instance == null) {
                    instance = NativeAdsManager()
                }
                return instance as NativeAdsManager
            }
    }
}
