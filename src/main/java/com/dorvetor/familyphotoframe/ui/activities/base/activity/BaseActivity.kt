/*
 * Serves as the common base for the app's screens: onCreate pins the font scale and sets up the
 * window. It then builds the view binding through a chain of overridable hooks, obtains the
 * screen's view models, and runs the observer, view, back and listener hooks in that order.
 * Storage and media permission requests go through three activity-result launchers whose callbacks
 * send grants to onMediaPermissionsGranted or onPermissionsGranted and send denials back to a
 * rationale dialog. Full-screen ads are gated by a connection check and, when the consent store
 * asks for it, a consent dialog; the result is reported as an AdOutcome. Ad views and dialogs are
 * kept in fields so the lifecycle methods can pause, resume, dismiss and destroy them.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar
import com.unity3d.services.banners.BannerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivityExtensions
import unnamed.AdLoader
import unnamed.AdManager
import unnamed.ApiLevels
import unnamed.BaseViewModel
import unnamed.CommonViewModel
import unnamed.DialogFactory
import unnamed.DownloadResult
import unnamed.EditorViewModel2
import unnamed.FrameListCallback
import unnamed.LanguageManager
import unnamed.PermissionRequestContract
import unnamed.PermissionSettingsContract
import unnamed.PresetManager
import unnamed.ShopViewModel
import unnamed.ToastUtils
import androidx.activity.OnBackPressedCallback
import com.google.firebase.ktx.Firebase
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.content.ContextCompat
import kotlin.Pair
import androidx.viewbinding.ViewBinding
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
/**
 * VM is the screen's own view model, created with getViewModelClass(); B is the binding produced
 * by provideBinding() and used as the content view.
 */
abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate only after the binding is built, so binding hooks must not read it; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM

    protected lateinit var bindingView: B
    /* ───────── 1. Ads & Dialog refs ───────── */
    protected var adView: AdView? = null
    protected var bannerView: BannerView? = null
    /**
     * Created lazily by showInterstitialAd on its first use and reused for every later ad request
     * on this screen.
     */
    protected var interstitialAd: AdLoader? = null

    protected var permissionsDialog: AlertDialog? = null
    protected var writeStorageDialog: AlertDialog? = null
    protected var gdprDialog: AlertDialog? = null

    /**
     * The contract reports back a permission id, not a grant flag, so the grant is checked again
     * with PresetManager. Id 1 goes to the media hook and any other id to the general hook. When
     * the recheck fails, nothing further happens.
     */
    private val singlePermissionLauncher = registerForActivityResult(
        PermissionRequestContract()
    ) { resultId: Int ->
        // Called when a single permission request completes.
        if (PresetManager.hasPermission(this, resultId, false)) {
            if (resultId == 1) {
                onMediaPermissionsGranted()
            } else {
                onPermissionsGranted()
            }
        }
    }

    /**
     * Media access counts as granted if any of the three entries is true. For example, on a
     * partial grant READ_MEDIA_IMAGES=false and READ_MEDIA_VISUAL_USER_SELECTED=true gives true. A
     * missing key counts as false, and a null or empty map produces no callback at all.
     */
    private val multiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean>? ->
        // Called when a multiple permission request completes (e.g., for media).
        result?.let { permissions ->
            if (permissions.isEmpty()) return@let // Safety check for empty results

            val hasOnlyReadImageStorage = permissions[Manifest.permission.READ_MEDIA_IMAGES] ?: false
            val hasExtraFileAccess = permissions[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] ?: false
            val hasWriteStorage = permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

            val isMediaAccessGranted = when {
                hasOnlyReadImageStorage || hasExtraFileAccess -> true
                hasWriteStorage -> true
                else -> false
            }

            if (isMediaAccessGranted) {
                onMediaPermissionsGranted()
            } else {
                // A denial reopens the rationale dialog for the media id, whose positive button
                // asks again through singlePermissionLauncher.
                showPermissionDialog(1)
            }
        }
    }

    protected open fun onPermissionsGranted() {}
    protected open fun onMediaPermissionsGranted() {}

    /**
     * onCreate calls this last among the setup hooks and ignores the returned Boolean.
     */
    protected open fun handleSavedState(savedInstanceState: Bundle?): Boolean {
        return true
    }

    /**
     * The result pair is expected to hold the permission id (a Number) first and the grant flag (a
     * Boolean) second; the casts throw if it holds anything else.
     */
    private val permissionResultLauncher = registerForActivityResult(
        PermissionSettingsContract()
    ) { result: Pair<*, *> ->
        val permissionId = result.second as Boolean

        if (permissionId) {
            onPermissionsGranted()
        } else {
            showPermissionDialog((result.first as Number).toInt())
        }
    }

    /**
     * Any earlier dialog is dismissed and replaced, so at most one permission dialog is held. Only
     * a positive choice relaunches the request for the same id.
     */
    protected fun showPermissionDialog(permissionId: Int) {
        permissionsDialog?.dismiss()
        permissionsDialog = DialogFactory.INSTANCE.createPermissionsDialog(this) {
            if (it) {
                singlePermissionLauncher.launch(permissionId)
            }
        }
        permissionsDialog?.show()
        ActivityExtensions.styleDialog(this, permissionsDialog)
    }
    /**
     * Read through isUiReady(); it starts true and nothing here changes it.
     */
    var isReady = true

    protected var commonViewModel: CommonViewModel? = null
    /**
     * Only FrameActivity gets this view model; on every other screen it stays null, and so does
     * getFrameCallback().
     */
    protected var frameViewModel: FrameListCallback? = null
    /**
     * Set only for FrameActivity and CollageActivity, and null elsewhere.
     */
    protected var editorViewModel: EditorViewModel2? = null
    protected var shopViewModel: ShopViewModel? = null

    protected val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /* ───────── 2. Abstract contract for sub-classes ───────── */
    protected abstract fun getViewModelClass(): Class<VM>

    /**
     * The subclasses name each hook in one of several ways; the base calls the first name of each
     * family, and its default hands on to the next name, so an override of any of them is reached.
     */
    protected open fun provideBinding(): B = createBinding()

    protected open fun createBinding(): B = inflateBinding()

    /**
     * The end of the binding chain: if a subclass overrides none of provideBinding, createBinding
     * or inflateBinding, onCreate fails here.
     */
    protected open fun inflateBinding(): B =
        throw UnsupportedOperationException("${javaClass.name} gives no binding")

    protected open fun observeData() {
        initObservers()
    }

    protected open fun initObservers() {}

    protected open fun getToolbar(): CustomToolbar? = null

    /**
     * The toolbar's back button feeds into the same handleBackPress chain as the system back
     * gesture, so both close the screen the same way.
     */
    protected open fun initViews() {
        getToolbar()?.apply {
            setOnToolbarListener(object : CustomToolbar.OnToolbarListener {
                override fun onBack() {
                    handleBackPress()
                }

                override fun onTvAction() {}
            })
        }
        initView()
    }

    protected open fun initView() {
        setupViews()
    }

    protected open fun setupViews() {}

    protected open fun setupListeners() { /* override nếu cần */
        bindListeners()
    }

    protected open fun bindListeners() {}

    /**
     * By default the back chain runs handleBackPress, then handleBackPressed, goBack and
     * onBackPressed2, which finishes the activity and ends in onBackAction. Overriding any one of
     * these links cuts off the links after it.
     */
    protected open fun handleBackPress() {
        handleBackPressed()
    }

    protected open fun handleBackPressed() {
        goBack()
    }

    protected open fun goBack() {
        onBackPressed2()
    }

    protected open fun onBackPressed2() {
        this.finish()
        // finish() only schedules destruction, so onFinished and onBackAction still run on a live
        // activity.
        this.onFinished()
    }

    protected open fun onFinished() { /* override nếu cần */
        onBackAction()
    }

    protected open fun onBackAction() {}

    protected open fun beforeSetContent() {}

    /**
     * The work is split by API level: below 31 the dispatcher callback registered in onCreate does
     * nothing and handleBackPress runs here. From 31 on, only that callback runs it, so each press
     * reaches handleBackPress once.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (ApiLevels.isBelowApi31()) {
            handleBackPress()
        }
    }

    /** Each screen starts in the language chosen in the language screen (LanguageManager). */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageManager.getInstance().applyLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This rewrites the activity's resource configuration before any view is inflated, so the
        // layouts built below already see the fixed scale.
        resources.configuration.apply {
            // Comment to enable font scale
            fixFontScale(this)
        }

        ActivityExtensions.setupWindow(this)

        // Runs before the binding exists, so it cannot touch views or bindingView.
        beforeSetContent()

        /* ViewBinding */
        bindingView = provideBinding()
        setContentView(bindingView.root)

        /* ViewModels */
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[getViewModelClass()]
        commonViewModel = ViewModelProvider(this)[CommonViewModel::class.java]
        shopViewModel = ViewModelProvider(this)[ShopViewModel::class.java]
        if (this is FrameActivity) {
            frameViewModel = ViewModelProvider(this)[FrameListCallback::class.java]
        }
        if (this is FrameActivity || this is CollageActivity) {
            editorViewModel = ViewModelProvider(this)[EditorViewModel2::class.java]
        }

        // Built once per creation and shown from checkPermission when only user-selected photos
        // are allowed. A positive answer asks through the single-permission contract with id 1; a
        // negative one asks again for both media permissions.
        writeStorageDialog = DialogFactory.INSTANCE.createWriteStorageDialog(this) {
            if (it) {
                singlePermissionLauncher.launch(1)
            } else {
                multiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    )
                )
            }
        }

        /* init hooks */
        observeData()
        initViews()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!ApiLevels.isBelowApi31()) {
                        handleBackPress()
                    }
                }
            })
        setupListeners()
        handleSavedState(savedInstanceState)

        // Only a true value triggers a reload, and it does so on every true emission; false is
        // ignored. Because it is observed with this activity as owner, nothing is delivered while
        // the screen is stopped.
        val connectionAvailable =
            viewModel.getConnectionState()
        connectionAvailable.observe(this) {
            if (it) {
                onConnectionRestored()
            }
        }
    }

    /* ───────── 3. Ads exposure ───────── */
    private fun loadInterstitialAd(callback: (AdOutcome) -> Unit) {
        // It starts true and is cleared by any ad callback or by the end of show. This lets a
        // connection failure that arrives after the ad has already finished be ignored instead of
        // reporting a second outcome.
        val isLoading = AtomicBoolean(true)

        AdManager.getInstance().apply {
            // This replaces the listener on the shared AdManager instance, so only the latest
            // caller's callback receives results.
            setListener(object : AdManager.Listener {
                override fun onAdFailed() {
                    callback.invoke(AdOutcome.FAILED)
                    isLoading.set(false)
                }

                override fun onAdDismissed() {
                    callback.invoke(AdOutcome.CANCEL)
                    isLoading.set(false)
                    AdManager.getInstance().reset()
                }

                override fun onAdCompleted() {
                    callback.invoke(AdOutcome.SUCCESS)
                    isLoading.set(false)
                }
            })
            // The shown call and the connection check below run side by side; the
            // connection-failure lambda is the only one that reports TIMEOUT.
            show(this@BaseActivity) { isLoading.set(false) }
        }
        DownloadResult.checkConnection(
            { },
            { error ->
                if (isLoading.get()) {
                    callback.invoke(AdOutcome.TIMEOUT)
                    AdManager.getInstance()
                        .reset()
                    when (error) {
                        DownloadResult.DownloadError.SSL_HANDSHAKE -> {
                            ToastUtils.showToast(
                                this@BaseActivity,
                                R.string.text_please_check_time,
                                2
                            )
                        }

                        else -> {
                            ToastUtils.showToast(
                                this@BaseActivity,
                                R.string.check_network_connection,
                                2
                            )
                        }
                    }
                }
            },
            this
        )
    }

    protected fun showInterstitialAd(callback: (AdOutcome) -> Unit) {
        // There are three paths. Without GDPR, the code checks the connection and then loads. With
        // GDPR but no consent needed, it shows the ad directly with no check or loader. Otherwise
        // it checks the connection and then shows the consent dialog.
        if (!PresetManager.getFontStore(this).isGdprApplied()) {
            DownloadResult.checkConnection(
                {
                    // The loader is created once and reused; its first callback leads to showing
                    // the ad, and its second reports CANCEL.
                    if (interstitialAd == null) {
                        interstitialAd = AdLoader.newInstance(this)
                    }
                    interstitialAd?.load(
                        this,
                        {
                            loadInterstitialAd(callback)
                        },
                        { callback.invoke(AdOutcome.CANCEL) },
                        0L
                    )
                },
                { error ->
                    callback.invoke(AdOutcome.TIMEOUT)
                    // SSL_HANDSHAKE failures show the check-time message and every other error
                    // shows the network message; the same mapping appears in each network branch
                    // of this class.
                    when (error) {
                        DownloadResult.DownloadError.SSL_HANDSHAKE -> {
                            ToastUtils.showToast(
                                this,
                                R.string.text_please_check_time,
                                2
                            )
                        }

                        else -> {
                            ToastUtils.showToast(
                                this,
                                R.string.check_network_connection,
                                2
                            )
                        }
                    }
                },
                this
            )
        } else {
            // Only an explicit false skips the consent dialog; any other answer falls through to
            // the dialog branch.
            if (PresetManager.getFontStore(this).isConsentRequired() == false) {
                loadInterstitialAd(callback)
            } else {
                DownloadResult.checkConnection(
                    {
                        gdprDialog?.dismiss()
                        gdprDialog = DialogFactory.INSTANCE.createGdprDialog(this) {
                            if (it) {
                                if (interstitialAd == null) {
                                    interstitialAd = AdLoader.newInstance(this)
                                }
                                interstitialAd?.load(
                                    this,
                                    {
                                        loadInterstitialAd(callback)
                                    },
                                    { callback.invoke(AdOutcome.CANCEL) },
                                    0L
                                )
                            } else {
                                // Declining consent reports CANCEL without loading anything.
                                callback.invoke(AdOutcome.CANCEL)
                            }
                        }
                        gdprDialog?.show()
                        ActivityExtensions.styleDialog(this, gdprDialog)
                    },
                    { error ->
                        callback.invoke(AdOutcome.TIMEOUT)
                        when (error) {
                            DownloadResult.DownloadError.SSL_HANDSHAKE -> {
                                ToastUtils.showToast(
                                    this,
                                    R.string.text_please_check_time,
                                    2
                                )
                            }

                            else -> {
                                ToastUtils.showToast(
                                    this,
                                    R.string.check_network_connection,
                                    2
                                )
                            }
                        }
                    },
                    this
                )
            }
        }
    }

    /* ───────── 4. Utils ───────── */
    protected fun fixFontScale(configuration: Configuration) {
        // With the scale pinned to 1.0, scaledDensity equals density. For example, density 2.75
        // gives scaledDensity 2.75 whatever text size the user has set.
        configuration.fontScale = 1.0f
        val metrics = resources.displayMetrics
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        display.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    /**
     * The toast is shown first and onFailed, when given, receives the same error afterwards;
     * callers that pass null get only the toast.
     */
    protected fun fetchWithNetworkCheck(
        onSuccess: () -> Unit,
        onFailed: ((DownloadResult.DownloadError) -> Unit)?
    ) {
        DownloadResult.checkConnection(
            {
                onSuccess.invoke()
            },
            {
                when (it) {
                    DownloadResult.DownloadError.SSL_HANDSHAKE -> {
                        ToastUtils.showToast(
                            this@BaseActivity,
                            R.string.text_please_check_time,
                            2
                        )
                    }

                    else -> {
                        ToastUtils.showToast(
                            this@BaseActivity,
                            R.string.check_network_connection,
                            2
                        )
                    }
                }
                onFailed?.invoke(it)
            },
            this
        )
    }

    /**
     * onResult(true) reports only a permission that is already held. Every request that has to
     * launch reports false right away, and the real outcome arrives later through the launcher
     * callbacks and the onMediaPermissionsGranted or onPermissionsGranted hooks.
     */
    protected fun checkPermission(
        permissionId: Int = 1,
        isLaunch: Boolean = true,
        onResult: (Boolean) -> Unit
    ) {
        when {
            PresetManager.hasPermission(this, permissionId, isLaunch) -> {
                onResult.invoke(true)
            }

            else -> {
                MyApplication.getInstance().apply {
                    // This is set on every path that lacks the permission, including the API 34
                    // case that then finds full media access and returns true.
                    appOpenAdEnabled = false
                }
                if (permissionId == 1) {
                    // Id 1 picks the request by platform level: from API 34, both image
                    // permissions; on API 33, READ_MEDIA_IMAGES; below 33, WRITE_EXTERNAL_STORAGE.
                    if (ApiLevels.isApi34OrLater()) {
                        val hasFullMediaPermissions = ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PermissionChecker.PERMISSION_GRANTED
                        val hasSelectedPhotosPermission = ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == PermissionChecker.PERMISSION_GRANTED
                        when {
                            hasFullMediaPermissions -> {
                                onResult.invoke(true)
                                // The return skips the trailing onResult(false), so the caller
                                // hears true exactly once.
                                return
                            }

                            // With only selected photos allowed, the dialog is shown instead of a
                            // request, so the user can choose between the two ways of asking
                            // again.
                            hasSelectedPhotosPermission -> {
                                writeStorageDialog?.show()
                                ActivityExtensions.styleDialog(
                                    this,
                                    writeStorageDialog
                                )
                            }

                            else -> {
                                multiplePermissionsLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                    )
                                )
                            }
                        }
                    } else if (ApiLevels.isApi33OrLater()) {
                        multiplePermissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        )
                    } else {
                        multiplePermissionsLauncher.launch(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    }
                } else {
                    // Ids other than 1 go through the settings contract, whose result reopens the
                    // permission dialog on denial.
                    permissionResultLauncher.launch(permissionId)
                }

                onResult.invoke(false)
            }
        }
    }

    /* ───────── 5. Life-cycle ───────── */
    override fun onPause() {
        super.onPause()
        adView?.pause()
    }

    override fun onResume() {
        adView?.resume()
        super.onResume()
    }

    /**
     * The dialogs are dismissed and released before super.onDestroy so none of them outlives the
     * activity's window.
     */
    override fun onDestroy() {
        permissionsDialog?.dismiss()
        permissionsDialog = null
        writeStorageDialog?.dismiss()
        writeStorageDialog = null
        gdprDialog?.dismiss()
        gdprDialog = null
        adView?.destroy()
        bannerView?.destroy()
        super.onDestroy()
    }

    /**
     * SUCCESS and FAILED come from the ad listener, TIMEOUT from a failed connection check, and
     * CANCEL from dismissal, the loader's second callback or a declined consent dialog.
     */
    enum class AdOutcome {
        SUCCESS, FAILED, TIMEOUT, CANCEL
    }

    /**
     * Hides the keyboard through both the input method service and the insets controller. It then
     * clears the animation callback set by showSoftKeyboard, so a late animation end no longer
     * reports it as visible.
     */
    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        if (ApiLevels.isApi30OrLater()) {
            view.windowInsetsController?.hide(WindowInsetsCompat.Type.ime())
        } else {
            ViewCompat.getWindowInsetsController(view)?.hide(WindowInsetsCompat.Type.ime())
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            window.decorView.rootView,
            null
        )
    }

    /**
     * Visibility false is reported directly, without waiting for the hide to finish.
     */
    protected fun View.hideKeyboardFull() {
        hideKeyboard(this)
        onKeyboardVisibilityChanged(false)
    }

    open fun onKeyboardVisibilityChanged(isVisible: Boolean) {
    }

    /**
     * The 200 ms delay runs in lifecycleScope, so it is cancelled if the activity is destroyed
     * before the keyboard is requested.
     */
    protected fun View.showSoftKeyboard() {
        this@BaseActivity.lifecycleScope.launch {
            delay(200L)
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(this@showSoftKeyboard, 0)
            if (ApiLevels.isApi30OrLater()) {
                windowInsetsController?.show(WindowInsetsCompat.Type.ime())
            } else {
                ViewCompat.getWindowInsetsController(this@showSoftKeyboard)?.show(WindowInsetsCompat.Type.ime())
            }
            ViewCompat.setWindowInsetsAnimationCallback(
                window.decorView.rootView,
                object : WindowInsetsAnimationCompat.Callback(0) {
                    override fun onEnd(
                        animation: WindowInsetsAnimationCompat
                    ) {
                        // Visibility true is reported only on API 33 and later, and only when the
                        // IME is actually shown once the animation ends; below 33 this path never
                        // reports it.
                        if (ApiLevels.isApi33OrLater()) {
                            window.decorView.rootView.rootWindowInsets?.apply {
                                val isVisible = this.isVisible(WindowInsetsCompat.Type.ime())
                                if (isVisible) {
                                    onKeyboardVisibilityChanged(true)
                                }
                            }
                        }
                    }

                    override fun onProgress(
                        insets: WindowInsetsCompat,
                        runningAnimations: List<WindowInsetsAnimationCompat>
                    ): WindowInsetsCompat {
                        // The insets are passed through unchanged, because only the end of the
                        // animation matters here.
                        return insets
                    }
                })
        }
    }

    /**
     * Runs each time the connection state turns true, including the first true delivered after
     * onCreate, so loadData may run more than once.
     */
    protected open fun onConnectionRestored() {
        loadData()
    }

    /** Loads the screen's data; runs whenever the connection is there (onConnectionRestored). */
    protected open fun loadData() {}

    /* ───────── 6. Names the subclasses and their helpers call ───────── */
    fun getBinding(): B = bindingView

    fun getBaseViewModel(): BaseViewModel = viewModel

    fun getFrameCallback(): FrameListCallback? = frameViewModel

    fun getAnalytics(): FirebaseAnalytics = firebaseAnalytics

    fun isUiReady(): Boolean = isReady

    /** The banner the loader handed back; kept so pause, resume and destroy reach it. */
    fun showAdView(adView: AdView) {
        this.adView = adView
    }

    fun showBannerView(bannerView: BannerView) {
        this.bannerView = bannerView
    }

    /**
     * attachAdView and onAdViewLoaded are other names for showAdView, and the two BannerView
     * methods below are other names for showBannerView.
     */
    fun attachAdView(adView: AdView) = showAdView(adView)

    fun onAdViewLoaded(adView: AdView) = showAdView(adView)

    fun onBannerViewLoaded(bannerView: BannerView) = showBannerView(bannerView)

    fun attachBannerView(bannerView: BannerView) = showBannerView(bannerView)

    /**
     * It has the same name as the no-argument open showAds below, but this overload always runs
     * the interstitial flow.
     */
    fun showAds(callback: (AdOutcome) -> Unit) = showInterstitialAd(callback)

    /** The ad an unlock asks for: the same full-screen ad, its outcome told to the callback. */
    fun showRewardedAd(callback: (AdOutcome) -> Unit) = showInterstitialAd(callback)

    /** Shows the screen's own ad; screens with one override it. */
    open fun showAds() {}
}
