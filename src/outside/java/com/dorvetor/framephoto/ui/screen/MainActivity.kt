/*
 * Runs the app's home screen: tiles and icons open the frame, collage, freestyle and album
 * screens, and two horizontal lists show frames and album photos fed by view model LiveData
 * states. onCreate stores the device id and version code, then attaches click listeners, adapters
 * and observers in that order, and finally loads a native ad that decides whether the gift button
 * shows. moreFrames and albumImages cache the latest success states so the list click handlers can
 * build their intents. Back press closes the ad overlay first, otherwise it leads to a rate or
 * exit dialog, and every path that leaves through a dialog ends in finishAffinity. A purchase
 * dialog starts the billing flow with SKU details taken from the view model.
 */
package com.dorvetor.framephoto.ui.screen

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextPaint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingFlowParams
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.BuildConfig
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.ViewIds
import com.dorvetor.framephoto.base.activity.BaseActivity2
import com.dorvetor.framephoto.data.model.ImageItem
import com.dorvetor.framephoto.data.remote.response.MoreFrame
import com.dorvetor.framephoto.databinding.ActivityMainBinding
import com.dorvetor.framephoto.ui.screen.adapter.AlbumAdapter
import com.dorvetor.framephoto.ui.screen.adapter.FrameAdapter
import com.dorvetor.framephoto.ui.screen.album.AlbumActivity
import com.dorvetor.framephoto.ui.screen.album.ImagePreviewActivity
import com.dorvetor.framephoto.ui.screen.collage.customview.HorizontalListView
import com.dorvetor.framephoto.ui.screen.frame.FrameCollageActivity
import com.dorvetor.framephoto.ui.screen.frame.PlayFrameActivity
import com.dorvetor.framephoto.ui.screen.multiselector.MultiSelectorActivity
import com.dorvetor.framephoto.utils.DeviceIdUtils
import com.dorvetor.framephoto.utils.NetworkUtils
import com.dorvetor.framephoto.utils.ads.AdsManager
import com.dorvetor.framephoto.utils.rating.RatingPolicy
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ViewAnimator

/**
 * Hands the lazily resolved viewModel to the base class through getViewModel2, so both sides use
 * one instance.
 */
class MainActivity : BaseActivity2<ActivityMainBinding, MainActivityViewModel>() {

    /**
     * Assigned in onCreate. openPlayStore and both rate dialog buttons write to it, so using it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mPref: SharedPreferences
    private var rateDialog: Dialog? = null
    /**
     * Set only by the native ad loaded into the exit dialog and destroyed in onDestroy. The home
     * screen's own ad listener does not store its view here.
     */
    private var nativeAdView: UnifiedNativeAdView? = null

    /**
     * Built at most once by showExitDialog and then reused, so repeated back presses do not
     * inflate the dialog or load its ad again.
     */
    private var exitDialog: AlertDialog? = null
    private var hasFocusPending = false
    /**
     * Cached from the latest FrameSuccess. Frame clicks do nothing while this is null.
     */
    var moreFrames : List<MoreFrame>? = null
    /**
     * Cached from the latest non-empty AlbumSuccess. The album click handler filters this list by
     * date.
     */
    var albumImages : List<ImageItem>? = null
    private var frameAdapter: FrameAdapter? = null
    private  var albumAdapter: AlbumAdapter? = null

    /**
     * Lazy, so the Koin lookup runs on first access, after the activity exists.
     */
    private val viewModel: MainActivityViewModel by lazy { getViewModel(MainActivityViewModel::class) }

    override val layoutId: Int = R.layout.activity_main
    private val tag: String = MainActivity::class.java.simpleName

    override fun getViewModel2(): MainActivityViewModel {
        return viewModel
    }


    /**
     * Sent as a Serializable "SCREEN_TYPE" extra. Only COLLAGE and FREESTYLE are sent from this
     * screen.
     */
    enum class ScreenType {
        FRAME, COLLAGE, FREESTYLE, BLUR
    }

    companion object {
        /**
         * Computed once when the companion is first used. TEMP_PATH and THUMB_PATH are subfolders
         * of ROOTPATH, and nothing here creates the folders.
         */
        val ROOTPATH = Environment.getExternalStorageDirectory().toString() + "/.FRAMEPHOTO"
        val TEMP_PATH = Environment.getExternalStorageDirectory().toString() + "/.FRAMEPHOTO/.TEMP"
        val THUMB_PATH = Environment.getExternalStorageDirectory().toString() + "/.FRAMEPHOTO/.THUMB"
        const val SHOW_MAIN = "SHOW_MAIN"

        /**
         * Process-wide mutable state that starts at SHOW_MAIN, so any code can change it for the
         * life of the process.
         */
        var mainAction = SHOW_MAIN
    }


    override fun loadData() {
        viewModel.loadData()
    }

    /**
     * Only true emissions act, hiding the frame_ad overlay. Showing it again happens only through
     * the gift click.
     */
    override fun observeAdVisibility() {
        viewModel.hideAdEvent().observe(this, Observer {
            if (it) {
                val animView = findViewById<FrameLayout>(ViewIds.frame_ad)
                ViewAnimator.gone(animView)
            }
        })
    }

    /**
     * Logs SCREEN_VIEW with SCREEN_NAME set to the class's simple name. When getFirebaseAnalytics
     * returns null, nothing is logged.
     */
    override fun sendScreenView() {
        getFirebaseAnalytics()?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param("SCREEN_NAME", tag)
        }
    }

    /**
     * Each tap starts the same click animation and launches the target screen at once, without
     * waiting for the animation to end. onOpenScreen runs after each startActivity.
     */
    private fun setupClickListeners() {

        findViewById<ConstraintLayout>(ViewIds.frame).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ConstraintLayout>(ViewIds.frame).startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.click_img_animation_100))
                val intent = Intent(this@MainActivity, FrameCollageActivity::class.java)
                startActivity(intent)
                onOpenScreen()
            }

        })
        // Collage and freestyle open the same MultiSelectorActivity and differ only in the
        // SCREEN_TYPE extra.
        findViewById<ConstraintLayout>(ViewIds.collage).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ConstraintLayout>(ViewIds.collage).startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.click_img_animation_100))
                val intent = Intent(this@MainActivity, MultiSelectorActivity::class.java)
                intent.putExtra("SCREEN_TYPE", MainActivity.ScreenType.COLLAGE)
                startActivity(intent)
                onOpenScreen()
            }

        })
        findViewById<ConstraintLayout>(ViewIds.freeStyle).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ConstraintLayout>(ViewIds.freeStyle).startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.click_img_animation_100))
                val intent = Intent(this@MainActivity, MultiSelectorActivity::class.java)
                intent.putExtra("SCREEN_TYPE", MainActivity.ScreenType.FREESTYLE)
                startActivity(intent)
                onOpenScreen()
            }

        })

        findViewById<ImageView>(ViewIds.album_icon).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ImageView>(ViewIds.album_icon).startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.click_img_animation_100))
                val intent = Intent(this@MainActivity, AlbumActivity::class.java)
                startActivity(intent)
                onOpenScreen()
            }

        })
        // Opens the same FrameCollageActivity as the frame tile.
        findViewById<ImageView>(ViewIds.open_frame_icon).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ImageView>(ViewIds.open_frame_icon).startAnimation(AnimationUtils.loadAnimation(this@MainActivity, R.anim.click_img_animation_100))
                val intent = Intent(this@MainActivity, FrameCollageActivity::class.java)
                startActivity(intent)
                onOpenScreen()
            }
        })
        // Purchases go through showIapDialog, which checks the network and SKU details before
        // showing anything.
        findViewById<ImageView>(ViewIds.btBuy).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                showIapDialog()
            }

        })
        // Shows the frame_ad overlay. Back press or a true hideAdEvent hides it again.
        findViewById<LottieAnimationView>(ViewIds.imageGift).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val animView = findViewById<FrameLayout>(ViewIds.frame_ad)
                ViewAnimator.visible(animView)
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_splash))

        // ANDROID_ID is handed to DeviceIdUtils before any other setup step.
        val android_id = Settings.Secure.getString(this@MainActivity.contentResolver, Settings.Secure.ANDROID_ID)
        DeviceIdUtils.setDeviceId(android_id)

        val pm = packageManager
        val packageName = packageName
        var versionCode = -1L
        val packagesInstalledList = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        val appPackage =
            packagesInstalledList.filter { packageInfo -> packageInfo.packageName == packageName }
                .firstOrNull()
        // API 28 and up read longVersionCode, older versions widen the int versionCode. Both paths
        // fetch the package info with flags 0.
        versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.longVersionCode
        } else {
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.versionCode.toLong()
        }

        // Preferences file named after the application id, private to the app. openPlayStore and
        // the rate dialog buttons read it through mPref.
        mPref = getSharedPreferences(BuildConfig.APPLICATION_ID, Context.MODE_PRIVATE)

        // toInt keeps only the low 32 bits of the long, so on API 28+ any major version stored in
        // the high bits is dropped.
        viewModel.setVersionCode(versionCode.toInt())

        // Adapters are attached before observeViewModel. updateFrameAdapter and updateAlbumAdapter
        // use safe calls, so data arriving before setupAdapters would be dropped silently.
        setupClickListeners()
        setupAdapters()
        observeViewModel()
        // The gift animation becomes visible only once this ad loads and is hidden when it fails,
        // so the gift button is offered only when an ad exists.
        val container = findViewById<FrameLayout>(ViewIds.flAds)
        AdsManager.loadNativeAd(this, container, object : AdsManager.AdListener {
            override fun onAdFailed() {
                val animView = findViewById<LottieAnimationView>(ViewIds.imageGift)
                ViewAnimator.gone(animView)
            }

            override fun onAdLoaded(unifiedNativeAdView: UnifiedNativeAdView?) {
                val animView = findViewById<LottieAnimationView>(ViewIds.imageGift)
                ViewAnimator.visible(animView)
            }
        })
    }

    /**
     * Dismisses a showing exit dialog before the activity goes away, and frees the native ad
     * loaded into it.
     */
    override fun onDestroy() {
        if (exitDialog?.isShowing == true)
            exitDialog?.dismiss()
        if (nativeAdView != null) {
            nativeAdView?.destroy()
        }
        super.onDestroy()
    }

    /**
     * refresh and reload run on every resume, so the frame and album lists are requested again
     * each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        this.viewModel.refresh()
        this.viewModel.reload()
    }

    override fun onStop() {
        super.onStop()
        Log.d(tag, "onStop ")
    }

    /**
     * Only clears hasFocusPending when focus is lost. The super call always runs.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocusPending && !hasFocus) {
            hasFocusPending = false
        }
        super.onWindowFocusChanged(hasFocus)
    }

    private fun openPlayStore(context: Context?) {
        if (context == null) {
            return
        }

        mPref.edit()?.apply {
            putInt("RATING_NUMBER", 5)
            apply()
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            // When no activity resolves, nothing is started and no fallback runs, because the
            // market URI is tried only after an exception.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val uri = Uri.parse("market://details?id=${context.packageName}")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // NO_HISTORY keeps the store out of this task's back stack. NEW_DOCUMENT together with
            // MULTIPLE_TASK opens it as a separate task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            try {
                if (goToMarket.resolveActivity(context.packageManager) != null) {
                    context.startActivity(goToMarket)
                }
            } catch (e: ActivityNotFoundException) {
            }
        }
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity()
    }

    /**
     * The dialog is rebuilt on every call and cannot be cancelled, so only its two buttons close
     * it. Both buttons end the app: Rate goes through openPlayStore, Later calls finishAffinity
     * directly.
     */
    private fun showRateDialog() {
        rateDialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.dialog_rate)
            val btnRate = findViewById<TextView>(R.id.btnRate)
            val btnLater = findViewById<TextView>(R.id.btnLater)
            btnRate.setOnClickListener {
                rateDialog?.dismiss()
                mPref.edit()?.apply {
                    putInt("RATING_NUMBER", 5)
                    apply()
                }
                openPlayStore(this@MainActivity)
            }
            btnLater.setOnClickListener {
                mPref.edit().apply {
                    // Stores the current epoch time in milliseconds under TIME_RATE_FIRST.
                    putLong("TIME_RATE_FIRST", java.util.Calendar.getInstance().timeInMillis)
                    apply()
                }
                rateDialog?.dismiss()
                finishAffinity()
            }
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        if (rateDialog?.window != null)
            rateDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        rateDialog?.show()
    }

    /**
     * An open ad overlay takes priority: the press only asks the view model to close it. Otherwise
     * a rate count of exactly 5 goes straight to the exit dialog. Any other count asks
     * RatingPolicy.shouldShowRate; for example, count 3 with a true answer shows the rate dialog,
     * and a false answer shows the exit dialog.
     */
    override fun onBackPressed() {
        val animView = findViewById<FrameLayout>(ViewIds.frame_ad)
        if (animView.visibility == View.VISIBLE) {
            viewModel.closeAd()
            return
        }

        val currentCount = RatingPolicy.getRateCount()
        if (currentCount == 5) {
            if (exitDialog == null) {
                showExitDialog()
            }
            exitDialog?.show()
        } else {
            if (RatingPolicy.shouldShowRate()) {
                showRateDialog()
            } else {
                if (exitDialog == null) {
                    showExitDialog()
                }
                exitDialog?.show()
            }
        }
    }

    /**
     * Builds the dialog and its ad but does not show it; onBackPressed calls show. The ad goes
     * into fr_ads and its view is kept for onDestroy, and a failed load leaves the frame empty.
     * "No" only dismisses, so the same dialog can be shown again, while "yes" closes the app.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_warning_close_app,null, false)
        val frAds = view.findViewById<FrameLayout>(R.id.fr_ads)
        AdsManager.loadNativeAd(this, frAds, object : AdsManager.AdListener {
            override fun onAdFailed() = Unit
            override fun onAdLoaded(unifiedNativeAdView: UnifiedNativeAdView?) {
                nativeAdView = unifiedNativeAdView
            }
        })
        val tv_no = view.findViewById<TextView>(R.id.tv_no)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        builder.setView(view)
        exitDialog = builder.create()
        tv_no.setOnClickListener { exitDialog?.dismiss() }
        tv_yes.setOnClickListener {
            exitDialog?.dismiss()
            this@MainActivity.finishAffinity()
        }
    }

    /**
     * Each loading state shows the loader and each success state hides it. Other states are
     * ignored.
     */
    fun observeViewModel() {
        viewModel.apply {
            frameState().observe(this@MainActivity, Observer { state ->
                when (state) {
                    is FrameLoading -> {
                        viewModel.showLoading()
                    }
                    is FrameSuccess -> {
                        moreFrames = state.frameList
                        viewModel.hideLoading()
                        updateFrameAdapter(state.frameList)
                    }
                    else -> {
                    }
                }
            })

            albumState().observe(this@MainActivity, Observer { state ->
                when (state) {
                    is AlbumLoading -> {
                        viewModel.showLoading()
                    }
                    is AlbumSuccess -> {
                        // An empty list swaps in rl_empty_album and makes the list invisible, so
                        // it still takes up space. albumImages and the adapter keep their previous
                        // contents.
                        if(state.albumList.size==0){
                            viewModel.hideLoading()
                            ViewAnimator.visible(findViewById<RelativeLayout>(ViewIds.rl_empty_album))
                            ViewAnimator.invisible(findViewById<HorizontalListView>(ViewIds.rv_album))
                        }else{
                            ViewAnimator.invisible(findViewById<RelativeLayout>(ViewIds.rl_empty_album))
                            ViewAnimator.visible(findViewById<HorizontalListView>(ViewIds.rv_album))

                            albumImages = state.albumList
                            viewModel.hideLoading()
                            updateAlbumAdapter(state.albumList)
                        }
                    }
                    else -> {
                    }
                }
            })
        }


    }

    /**
     * A frame click sends the clicked frame inside a Bundle under "bundle_frame", plus the whole
     * cached list as "list_frame". It does nothing until moreFrames is set.
     */
    private fun setupAdapters() {
        frameAdapter = FrameAdapter().apply {
            setOnFrameClickListener(object : FrameAdapter.FrameClickListener {
                override fun onFrameClick(frame: MoreFrame) {
                    moreFrames?.let {
                        val intent = Intent(this@MainActivity, PlayFrameActivity::class.java)
                        Bundle().apply {
                            putParcelable("frame_object", frame)
                        }.also {
                            intent.putExtra("bundle_frame", it)
                        }
                        intent.putParcelableArrayListExtra("list_frame", it as ArrayList)
                        startActivity(intent)
                    }

                }
            })
        }

        findViewById<HorizontalListView>(ViewIds.rv_frame).apply {
            isNestedScrollingEnabled = false
        }.also {
            it.setAdapter(frameAdapter)
        }


        // An album click collects the paths of all cached images with the clicked image's date,
        // reverses them, and passes that list and the clicked path's position to
        // ImagePreviewActivity.
        albumAdapter = AlbumAdapter().apply {
            setOnImageClickListener(object : AlbumAdapter.ImageClickListener {
                override fun onImageClick(image: ImageItem, pos: Int) {
                    val albumDate = albumImages?.filter {
                        it.date == image.date
                    }?.map {
                        it.path
                    }?.toMutableList()

                    var index = 0
                    albumDate?.apply {
                        reverse()
                        // Scans from the end down to 0, so the lowest matching index is the last
                        // one assigned. For example, same-date paths [a, b, c] with c clicked
                        // reverse to [c, b, a], giving index 0. A path that is not found also
                        // leaves index at 0.
                        var i = size - 1
                        while (i >= 0) {
                            if (image.path == get(i)) index = i
                            i--
                        }
                    }

                    val intent = Intent(this@MainActivity, ImagePreviewActivity::class.java)
                    intent.putExtra("pos", index)
                    intent.putStringArrayListExtra("images", albumDate as ArrayList<String>)
                    intent.putExtra("IS_TAB", 0)
                    startActivity(intent)
                }
            })
        }

        findViewById<HorizontalListView>(ViewIds.rv_album).apply {
            isNestedScrollingEnabled = false
        }.also {
            it.setAdapter(albumAdapter)
        }

    }


    /**
     * A no-op when the adapter is still null.
     */
    private fun updateAlbumAdapter(items: List<ImageItem>) {
        albumAdapter?.setData(items)

    }

    /**
     * A no-op when the adapter is still null.
     */
    private fun updateFrameAdapter(newList: List<MoreFrame>) {
        frameAdapter?.setData(newList)
    }

    /**
     * Needs network first, then SKU details from the view model. Each missing condition shows its
     * own toast instead of the dialog.
     */
    fun showIapDialog(){
        if(NetworkUtils.isNetworkAvailable(this)){
            val skuDetail  = viewModel.getSkuDetails()
            if(skuDetail != null)
            {
                val dialog = Dialog(this)
                dialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(false)
                    setContentView(R.layout.dialog_iap)
                    val width = ViewGroup.LayoutParams.MATCH_PARENT
                    val height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // setLayout runs after setContentView, so the dialog window spans the full
                    // width and wraps its height.
                    window?.setLayout(width, height)
                    val btBuy =  findViewById<TextView>(R.id.btn_buy)
                    val btNotBuy =  findViewById<TextView>(R.id.btn_not_buy)
                    val txtIapHeader = findViewById<TextView>(R.id.txt_iap_header)
                    val txtPrice = findViewById<TextView>(R.id.txt_price)
                    txtPrice.text = skuDetail.price
                    // The dialog is dismissed before the billing flow launches. A null billing
                    // client means nothing starts.
                    btBuy.setOnClickListener {
                        dismiss()
                        val flowParams = BillingFlowParams.newBuilder().apply {
                            setSkuDetails(skuDetail)
                        }.build()
                        flowParams?.also {
                            viewModel.getBillingClient()?.launchBillingFlow(this@MainActivity, it)
                        }

                    }
                    var paint: TextPaint =txtIapHeader.paint
                    // Measures the resource string, not the TextView's current text, so the
                    // gradient runs from x 0 to that width and from y 0 to the text size. CLAMP
                    // repeats the end colours beyond it.
                    val width1 = paint.measureText(getString(R.string.txt_iap_header))
                    val textShader: Shader = LinearGradient(0f, 0f, width1, txtIapHeader.textSize, intArrayOf(
                        Color.parseColor("#FFF68A68"),
                        Color.parseColor("#FFFF2854")), null, Shader.TileMode.CLAMP)
                    txtIapHeader.paint.shader = textShader
                    btNotBuy.setOnClickListener{
                        dismiss()
                    }
                    if(dialog.window!=null) {
                        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    dialog.show()
                }
            }else{
                Toast.makeText(this, getString(R.string.require_payment), Toast.LENGTH_LONG).show()
            }
        }else{
            Toast.makeText(this, getString(R.string.check_network), Toast.LENGTH_SHORT).show()
        }
    }

}
