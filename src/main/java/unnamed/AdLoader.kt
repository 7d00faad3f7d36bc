package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Gets the shared AdManager's interstitial ready before a screen shows it. onLoaded runs when the
 * load has ended (at once if an ad is loaded); with nothing filled, the show step then reports the
 * failure. onFailed runs, with a timeout above 0, when no answer came in time. Only the first of
 * these runs, and none once the screen that made this loader is destroyed.
 */
class AdLoader private constructor(private val owner: Activity) {
    private val handler = Handler(Looper.getMainLooper())

    fun load(activity: Activity, onLoaded: () -> Unit, onFailed: () -> Unit, timeoutMillis: Long) {
        val manager = AdManager.getInstance()
        if (manager.isLoaded()) {
            onLoaded()
            return
        }
        var answered = false
        val timeout = Runnable {
            if (!answered && !owner.isDestroyed) {
                answered = true
                manager.setListener(null)
                onFailed()
            }
        }
        manager.setListener(object : AdManager.LoadListener {
            override fun onAdLoaded() {
                if (answered || owner.isDestroyed) return
                answered = true
                handler.removeCallbacks(timeout)
                onLoaded()
            }

            override fun onAdFailedToLoad() {
                if (answered || owner.isDestroyed) return
                answered = true
                handler.removeCallbacks(timeout)
                onLoaded()
            }
        })
        if (timeoutMillis > 0) handler.postDelayed(timeout, timeoutMillis)
        manager.load(activity)
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: Activity): AdLoader = AdLoader(activity)
    }
}
