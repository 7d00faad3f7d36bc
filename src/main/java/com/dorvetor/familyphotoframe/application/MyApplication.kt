/*
 * Sets up the process-wide application object, keeping a static reference to it, and runs the
 * startup work: the WebView data folder, the ad request settings, bootstrap and first-launch
 * setup. It also manages two kinds of ads. Interstitial ads go through an AdManager that
 * loadAdManager creates on its first call. App-open ads are driven by a process lifecycle
 * observer. A pause arms a flag, and the next resume shows the ad on the last tracked activity.
 * registerLifecycleCallbacks must run first, because it starts activity tracking and creates the
 * AppOpenAdManager.
 */
package com.dorvetor.familyphotoframe.application

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.dorvetor.familyphotoframe.ui.activities.TestActivity
import unnamed.ActivityCallbacks
import unnamed.AdManager
import unnamed.AppBootstrap
import unnamed.AppConfigurator
import unnamed.AppOpenAdManager
import unnamed.AppSettings
import unnamed.BootstrapConfig
import unnamed.ConfigBuilder
import unnamed.DeviceUtils
import unnamed.PresetManager

class MyApplication : MultiDexApplication() {

    val appSettings = AppSettings()

    private var adManager: AdManager? = null
    var appOpenAdEnabled = true
    private var initialSetupPending = true
    private var observerRegistered = false

    private var appOpenAdManager: AppOpenAdManager? = null
    private var currentActivity: Activity? = null

    companion object {
        val testDeviceIds = ArrayList<String?>()

        private var instance: MyApplication? = null
        /**
         * The instance is assigned during construction, so this works only after the application
         * object exists; before that, the cast of null throws.
         */
        fun getInstance(): MyApplication {
            return instance as MyApplication
        }

        fun requireInstance(): MyApplication = getInstance()

        private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {

        }
    }

    init {
        // Assigned in the initializer, so getInstance works even before onCreate runs.
        instance = this
    }

    /**
     * This is false while adManager is null, meaning loadAdManager was never called, and false
     * while its ad has not loaded.
     */
    val isAdManagerReady: Boolean
        get() = adManager?.isLoaded() == true

    var backFromAlbum = false

    fun isAdAvailable(): Boolean = isAdManagerReady

    fun showAdIfAvailable(activity: Activity, isPremium: Boolean, onAdDismiss: () -> Unit) {
        // Premium users get the callback at once with no ad; others get an interstitial without a
        // dialog.
        if (isPremium) onAdDismiss() else showInterstitialAd(activity, false, onAdDismiss)
    }

    fun initMobileAds() {
        MobileAds.initialize(this) {
            onMobileAdsInitialized(it)
        }
    }

    fun loadAdManager() {
        // The first call creates and loads the manager; later calls reload only when nothing is
        // loaded, so a call while an ad is ready does nothing.
        if (adManager == null) adManager = AdManager().apply { load(this@MyApplication) }
        else if (adManager?.isLoaded() == false) adManager?.load(this@MyApplication)
    }

    fun registerLifecycleCallbacks() {
        // Only the first call does the full setup; later calls just re-add the observer if
        // unregisterLifecycleCallbacks removed it.
        if (initialSetupPending) {
            initialSetupPending = false

            registerActivityLifecycleCallbacks(
                ActivityCallbacks(null, { activity ->
                    // keep the last activity, unless an app open ad is being shown
                    if (appOpenAdManager?.isShowingAd() == false) {
                        currentActivity = activity as Activity
                    }
                })
            )

            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            observerRegistered = true

            appOpenAdManager = AppOpenAdManager()
        } else {
            if (!observerRegistered)
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        }
    }

    fun unregisterLifecycleCallbacks() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        // Clearing this lets the next registerLifecycleCallbacks call attach the observer again.
        observerRegistered = false
    }

    private var shouldShowAppOpenAd = false

    private var lifecycleObserver: DefaultLifecycleObserver =
        object : DefaultLifecycleObserver {
            // ProcessLifecycleOwner reports a pause for the whole app going to the background, not
            // for each activity switch.
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                // show an app open ad when the app comes back to the foreground
                shouldShowAppOpenAd = true
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                currentActivity?.let {
                    // The flag is cleared only when an ad is tried. For example: pause, then
                    // resume with appOpenAdEnabled false, leaves the flag set, so a later resume
                    // after enabling can still show the ad.
                    if (!shouldShowAppOpenAd)
                        // if "show ad" trigger is not active, return
                        return

                    if (!appOpenAdEnabled)
                        // if ad is not enabled, return
                        return

                    if (it is TestActivity) {
                        // if activity is TestActivity, return
                        return
                    }

                    // update trigger status
                    shouldShowAppOpenAd = false

                    // show app open ad
                    appOpenAdManager?.show(
                        it,
                        PresetManager.getPresetStore(this@MyApplication).getAppOpenAdConfig(),
                    )
                }
            }
        }

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // From API 28, WebView needs a separate data folder for each process, so every process
        // except "com.downloader" gets a suffix named after itself.
        if (DeviceUtils.isApi28OrLater) {
            val processName = Application.getProcessName()
            if ("com.downloader" != processName)
                WebView.setDataDirectorySuffix(processName)
        }

        // The list is read once here, so ids added later do not change this configuration.
        val requestConfiguration = RequestConfiguration.Builder().setTestDeviceIds(
            testDeviceIds
        ).build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        AppBootstrap.init(this, BootstrapConfig(this))

        if (PresetManager.getPresetStore(this).isFirstLaunch()) {
            // The flag is cleared before onFirstLaunch runs, so first-launch work is not repeated
            // even if that call fails.
            PresetManager.getPresetStore(this).setFirstLaunch(false)
            AppBootstrap.getInstance().onFirstLaunch(this)
        }

        AppConfigurator
            .applyConfig(this, ConfigBuilder.builder().setEnabled(true).build())
    }

    fun setAdListener(listener: AdManager.AdListener?) {
        // This has no effect until loadAdManager has created the manager.
        adManager?.setListener(listener)
    }

    fun showInterstitialAd(activity: Activity, isShowDialog: Boolean, onAdDismiss: () -> Unit) {
        // When adManager is null, nothing is shown and this code does not call onAdDismiss.
        adManager?.show(
            activity,
            isShowDialog,
            onAdDismiss,
        )
    }
}
