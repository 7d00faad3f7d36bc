package unnamed

import android.app.Activity

/**
 * The interstitial offered when the user leaves the album. It shows the shared AdManager's ad, so
 * the album and the other screens use one loaded interstitial between them.
 */
class InterstitialAdManager private constructor() {

    fun showInterstitialAd(activity: Activity, isPremium: Boolean) {
        AdManager.getInstance().showInterstitial(activity, isPremium)
    }

    companion object {
        private var instance: InterstitialAdManager? = null

        fun getInstance(): InterstitialAdManager {
            return instance ?: InterstitialAdManager().also { instance = it }
        }
    }
}
