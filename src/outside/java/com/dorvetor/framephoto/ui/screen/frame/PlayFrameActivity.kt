/*
 * Runs a photo-frame editor that places the user's photos into the slots of a frame, then lets
 * them decorate and share the result. setupViews reads the starting frame and the frame list from
 * the intent and asks the view model to apply the frame; the frame arrives back through frameData
 * and goes to the TemplateViewFrame. A photo picked for a slot is stored by slot index in the
 * shared BaseActivity.bitmapList and then pushed into the template view. Filters, blends and
 * adjustments run on a background dispatcher through the template view, and their results come
 * back through updateBitmaps. Stickers and text are added as StickerViewEdit children of the
 * stickerView layout. Sharing draws rlMain into a bitmap, stores it on MainApplication and opens
 * ShareActivity once the interstitial ad closes; onDestroy recycles the bitmaps that were
 * gathered.
 */
package com.dorvetor.framephoto.ui.screen.frame

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.AppConstants
import com.dorvetor.framephoto.MainApplication
import com.dorvetor.framephoto.utils.ads.AdsManager
import com.dorvetor.framephoto.base.listener.OnBlendListener
import com.dorvetor.framephoto.base.listener.OnFilterListener
import com.dorvetor.framephoto.base.listener.OnFrameEditListener
import com.dorvetor.framephoto.base.listener.OnRotateListener
import com.dorvetor.framephoto.base.listener.OnSubFunctionClickListener
import com.dorvetor.framephoto.base.listener.OnTextListener
import com.dorvetor.framephoto.base.mvvm.BaseActivity
import com.dorvetor.framephoto.base.mvvm.FragmentTransition
import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.data.model.Frame
import com.dorvetor.framephoto.data.model.TextItem
import com.dorvetor.framephoto.data.model.bean.FrameBean
import com.dorvetor.framephoto.data.remote.response.MoreFrame
import com.dorvetor.framephoto.databinding.ActivityPlayFrameBinding
import com.dorvetor.framephoto.ui.customview.BaseStickerView
import com.dorvetor.framephoto.ui.customview.StickerViewEdit
import com.dorvetor.framephoto.ui.customview.TextViewCustom
import com.dorvetor.framephoto.ui.screen.MainActivity
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.AdjustType
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunction
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunctionModel
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateFrameView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateTopBar
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import com.dorvetor.framephoto.ui.screen.collage.customview.ViewTemplateBottomFrame
import com.dorvetor.framephoto.ui.screen.collage.fragment.editor.BlendFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.editor.FilterFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.editor.OnStickerListener
import com.dorvetor.framephoto.ui.screen.collage.fragment.editor.StickerFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.editor.SubFunctionFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.rotate.RotateFragment
import com.dorvetor.framephoto.ui.screen.crop.CropActivity
import com.dorvetor.framephoto.ui.screen.frame.fragment.FrameDownloadListener
import com.dorvetor.framephoto.ui.screen.frame.fragment.FrameListFragment
import com.dorvetor.framephoto.ui.screen.frame.fragment.OnFrameActionListener
import com.dorvetor.framephoto.ui.screen.multiselector.FolderState
import com.dorvetor.framephoto.ui.screen.multiselector.frame.MultiSelectorFrameActivity
import com.dorvetor.framephoto.ui.screen.share.ShareActivity
import com.dorvetor.framephoto.ui.screen.text.TextFragment
import com.dorvetor.framephoto.utils.AdObserver
import com.dorvetor.framephoto.utils.BitmapUtils
import com.dorvetor.framephoto.utils.ImageHelper
import com.dorvetor.framephoto.utils.PermissionUtils
import com.dorvetor.framephoto.utils.ScreenUtils
import com.dorvetor.framephoto.utils.SizeUtils
import com.dorvetor.framephoto.utils.StringUtils
import com.dorvetor.framephoto.utils.ads.BannerAdUtils
import com.dorvetor.framephoto.utils.dialog.FrameDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayFrameActivity : BaseActivity<ActivityPlayFrameBinding, PlayFrameActivityViewModel>(),
    OnFilterListener, OnBlendListener,
    OnStickerListener,
    TemplateFrameView.OnImageClickListener,
    View.OnClickListener,
    OnRotateListener, OnTextListener,
    ViewTemplateBottomFrame.OnTemplateBottomBarItemClickListener, OnFrameEditListener {

    /**
     * Last adjustment type chosen in onAdjustSelected, recorded before the adjustment runs.
     */
    private var selectedModel: AdjustType? = null
    /**
     * Values handed to RotateFragment; set to 50 and 0 in initData and set back to the same pair
     * after every onRotate.
     */
    private var rotationValues: List<Float>? = null
    /**
     * Elapsed-realtime milliseconds of the last accepted click. onClick ignores taps that come
     * within 1000 ms of it, and the share action ignores taps within 1500 ms.
     */
    var lastClickTime: Long = 0
    /**
     * Set only when the frame panel opens; it then receives the view model's download states, so
     * those states are dropped until the panel has been shown.
     */
    var frameFragment: FrameDownloadListener? = null
        private set
    /**
     * Mirrors the AdObserver show/hide state, so the ad container can be shown again after sub
     * screens, the text editor or back navigation hide it.
     */
    private var adVisible = false
    /**
     * Crop result, kept so onDestroy can recycle it.
     */
    private var lastBitmap: Bitmap? = null
    private var application: MainApplication? = null
    private var resultBitmap: Bitmap? = null
    /**
     * Frame list passed in the intent under "list_frame"; null when the extra is absent.
     */
    private var frameList: List<MoreFrame>? = null
    /**
     * Copy of frameList built in setupViews with null thumb and link replaced by empty strings. It
     * is lateinit, so filterChangeFrames must not run before setupViews.
     */
    private lateinit var mChangeIFrames: MutableList<MoreFrame>
    /**
     * Passed as the second argument to SizeUtils.getImageSize when a slot photo is loaded.
     */
    var currentIndex: Int = 0
    var selectedBean: FrameBean? = null
    private var initialFrame: MoreFrame? = null
    /**
     * Slot index from onImageClick. It is written back to the frame view when the picked photo
     * arrives, but only if frameChanged is set.
     */
    var selectedIndex: Int = 0
        private set
    /**
     * True when the picker was opened by tapping a slot and false when it was opened from the
     * CHANGE sub-function. It decides whether setIndexCurrent(selectedIndex) runs before the new
     * photo is placed.
     */
    var frameChanged = false
        private set
    /**
     * Text item last opened in the editor; onPause saves it into the view model.
     */
    private var selectedText: TextItem? = null
    var templateView: TemplateViewFrame? = null
        private set

    /**
     * Resolved on first access and then cached, together with a null result. It must therefore
     * first be read after initView has assigned templateView.
     */
    private val stickerV: FrameLayout? by lazy {
        templateView?.findViewById<FrameLayout>(R.id.stickerView)
    }
    /**
     * Sent as the SCREEN_NAME parameter of the screen_view analytics event.
     */
    private val className: String = this::class.java.simpleName

    // When true, filters and blends are applied to every image of the frame
    private var firstRun = true
    override val viewModel: PlayFrameActivityViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_play_frame
    /**
     * One entry per overlay drawable, built in initData and handed to BlendFragment.
     */
    private val filterItems = mutableListOf<FilterItem>()
    /**
     * True only until the first onFilterApply finishes; it is passed to applyFilter and then
     * cleared.
     */
    private var isFirstFilter = true

    /**
     * Builds the overlay list, resets the shared slot bitmap list and starts loading filters.
     */
    override fun initData() {
        val overlays = intArrayOf(
            R.drawable.ic_normal_overlay,
            R.drawable.overlay_01,
            R.drawable.overlay_02,
            R.drawable.overlay_03,
            R.drawable.overlay_04,
            R.drawable.overlay_05,
            R.drawable.overlay_06,
            R.drawable.overlay_07,
            R.drawable.overlay_08,
            R.drawable.overlay_09,
            R.drawable.overlay_10,
            R.drawable.overlay_11,
            R.drawable.overlay_12,
            R.drawable.overlay_13,
            R.drawable.overlay_14,
            R.drawable.overlay_15,
            R.drawable.overlay_16,
            R.drawable.overlay_17,
            R.drawable.overlay_18,
            R.drawable.overlay_19,
            R.drawable.overlay_20,
            R.drawable.overlay_21,
            R.drawable.overlay_22,
            R.drawable.overlay_23,
            R.drawable.overlay_24,
            R.drawable.overlay_26,
            R.drawable.overlay_27,
            R.drawable.overlay_28
        )
        // Ids follow the position in the array, not the drawable name. The normal overlay is "0",
        // overlay_01 is "1", and overlay_26, sitting at position 25, gets "25".
        filterItems.addAll(overlays.mapIndexed { index, resId ->
            FilterItem(index.toString(), resId, 100, true, overlays[index])
        })
        // Fifteen empty slots, indexed by frame slot. Writing to a slot index of 15 or more throws
        // IndexOutOfBoundsException.
        BaseActivity.bitmapList = arrayListOf<Bitmap?>(
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null
        )
        rotationValues = listOf(50f, 0f)
        viewModel.loadFilters()
        // On each filters emission, the template view receives the current filterCache value
        // rather than the emitted list.
        viewModel.filters.observe(this, Observer {
            templateView?.setFilterCache(viewModel.filterCache.value)
        })
        hideLoading()
    }

    /**
     * templateView is assigned before setupViews, because the observers and callbacks registered
     * there reach it.
     */
    override fun initView() {
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels / 2
        templateView = findViewById(R.id.templateView)
        setupViews()
        // The first lambda runs when an ad becomes visible and the second when it is hidden; both
        // record the state in adVisible.
        AdObserver.observe({
            adVisible = true
            findViewById<FrameLayout>(R.id.ad_view_container).visible()
        }, {
            adVisible = false
            findViewById<FrameLayout>(R.id.ad_view_container).gone()
        }, this)
    }

    private fun setupViews() {
        ScreenUtils.setup(this)
        setupTopBar()
        // The "bundle_frame" extra must be present, because the !! throws otherwise. Its
        // "frame_object" must be a MoreFrame, or the cast throws ClassCastException.
        intent?.let { intent ->
            initialFrame = intent.getBundleExtra("bundle_frame")!!
                .getParcelable<Parcelable>("frame_object") as MoreFrame
            frameList = intent.getParcelableArrayListExtra("list_frame")
        }
        mChangeIFrames = ArrayList()
        frameList?.forEach { frame ->
            mChangeIFrames.add(
                MoreFrame(
                    frame.id,
                    frame.name,
                    frame.thumb ?: "",
                    frame.link ?: "",
                    frame.level,
                    frame.type,
                    frame.status
                )
            )
        }
        // The applied frame comes back through frameData. LiveData hands its latest value to an
        // observer when the observer becomes active, so the observer added later in
        // observeViewModel still receives it.
        initialFrame?.let { viewModel.applyFrame(this, it) }
        application = applicationContext as MainApplication
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar)
            .setOnTemplateBottomBarItemClickListener(this)
        findViewById<RelativeLayout>(R.id.rlMain).setOnClickListener(this)
        adView = AdView(this)
        findViewById<FrameLayout>(R.id.ad_view_container).addView(adView)
        // The banner loads on the container's first global layout. The isAdViewLoaded guard keeps
        // later layout passes from loading it again.
        findViewById<FrameLayout>(R.id.ad_view_container).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!isAdViewLoaded) {
                        isAdViewLoaded = true
                        BannerAdUtils.loadBanner(adView, this@PlayFrameActivity)
                    }
                }
            })
        observeViewModel()
        hideLoading()
    }

    /**
     * Connects view model output to the UI: the frame goes to the template view, the loading flag
     * to the progress view, and download states to the frame panel if it is open.
     */
    private fun observeViewModel() {
        with(viewModel) {
            frameData.observe(this@PlayFrameActivity, Observer { frame ->
                templateView?.setFrame(frame)
                hideLoading()
            })
            loading.observe(this@PlayFrameActivity, Observer { isLoading ->
                if (isLoading == true) showLoading() else hideLoading()
            })
            // frameFragment stays null until showFramePanel runs, so earlier states are silently
            // skipped.
            downloadStates.observe(this@PlayFrameActivity, Observer { frameFragment?.updateDownloadState(it) })
        }
    }

    private fun setupTopBar() {
        findViewById<TextViewCustom>(R.id.title_play_frame).setText(R.string.title_play_frame)
        findViewById<TemplateTopBar>(R.id.top).setOnTemplateTopBarListener(TopBarListener())
    }

    override fun logScreen() {
        firebaseAnalytics?.logEvent("screen_view") {
            param("SCREEN_NAME", className)
        }
    }

    /**
     * Shows the ad container again when a sub screen closes, but only if an ad is currently
     * visible.
     */
    override fun onSubScreenClosed() {
        super.onSubScreenClosed()
        if (adVisible) {
            findViewById<FrameLayout>(R.id.ad_view_container).visible()
        }
    }

    override fun onStop() {
        super.onStop()
        onStopScreen()
    }

    /**
     * Looks at the topmost fragment, leaving out Glide's SupportRequestManagerFragment, which is
     * not a panel. TextFragment handles its own back press, other panels are popped, and an empty
     * list or empty back stack leads to the exit dialog with the view model's changed flag.
     */
    override fun onBackPressed() {
        if (adVisible) findViewById<FrameLayout>(R.id.ad_view_container).visible()
        if (supportFragmentManager.backStackEntryCount > 0) {
            when (val fragment = supportFragmentManager.fragments.filter { it !is SupportRequestManagerFragment }
                .lastOrNull()) {
                is TextFragment -> {
                    fragment.handleBack()
                }
                null -> {
                    showExitDialog(this, viewModel.isChanged(), getString(R.string.exit_frame))
                }
                else -> {
                    supportFragmentManager.popBackStack()
                }
            }
        } else {
            showExitDialog(this, viewModel.isChanged(), getString(R.string.exit_frame))
        }
    }

    /**
     * The timestamp is updated only for clicks that pass the 1000 ms check. A tap on the rlMain
     * background clears the selected slot.
     */
    override fun onClick(view: View) {
        val viewId = view.id

        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        viewModel.setEditing(false)
        when (viewId) {
            R.id.rlMain -> {
                templateView?.apply {
                    findViewById<TemplateFrameView>(R.id.mFrameMultipleImg)?.unselect()
                }
            }
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Clears Glide memory, recycles the template view bitmaps, the shared slot list (which is then
     * emptied) and the crop result, and only then removes the views and calls super.
     */
    override fun onDestroy() {
        Glide.get(this).clearMemory()
        if (templateView?.bitmaps != null) {
            var index = 0
            // Reads the size again on each pass, so the loop follows the list as it stands.
            while (index < (templateView?.bitmaps?.size ?: 0)) {
                val bitmap = templateView?.bitmaps!![index]
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
                index++
            }
        }
        for (bitmap in BaseActivity.bitmapList) {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        BaseActivity.bitmapList.clear()
        clearBottomSelection()
        if (loadingView.isShown) hideLoading()
        lastBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            lastBitmap = null
        }
        findViewById<TemplateFrameView>(R.id.mFrameMultipleImg).removeAllViews()
        templateView?.removeAllViews()
        super.onDestroy()
    }

    /**
     * Saves a new list built from the template bitmaps, so later changes to the template's own
     * list do not change the saved value; the bitmaps themselves are shared.
     */
    override fun onPause() {
        super.onPause()
        with(viewModel) {
            if (!templateView?.bitmaps.isNullOrEmpty()) {
                savedBitmaps.value = ArrayList(templateView?.bitmaps ?: ArrayList())
            }
            savedTextItem.value = selectedText
        }
    }

    /**
     * Registers this activity again as the listener of FilterFragment and TextFragment instances
     * that the fragment manager restored, so their callbacks reach the current activity.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        supportFragmentManager.fragments.forEach {
            when (it) {
                is FilterFragment -> it.setListener(this@PlayFrameActivity)
                is TextFragment -> it.setListener(this)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the share screen
        if (requestCode == 112) {
            // The share screen returns here with any result code, and the bottom bar is shown
            // again.
            findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).visible()
            return
        }
        if (resultCode == RESULT_OK) {
            // Image picked for a frame slot
            if (requestCode == 12) {
                // A missing result intent is rejected with a toast before key_path is read.
                if (data == null || StringUtils.isEmpty(data.dataString.toString())) {
                    Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                    return
                }
                val path = data.getStringExtra("key_path")
                // Storing the folder state lets openMultiSelector reopen the picker in the same
                // folder next time.
                viewModel.folderState.value = data.getParcelableExtra<FolderState>("MULTISELECT_FOLDER_STATE")
                // The load size starts from 365 dp in pixels; at density 3.0 that is 1095 px,
                // passed together with currentIndex.
                val modelLoadSizeInByte = SizeUtils.getImageSize(
                    (365 * resources.displayMetrics.density).toInt(),
                    currentIndex
                )
                ImageHelper.loadBitmap(this, modelLoadSizeInByte, path, object : ImageHelper.OnLoadBitmapListener {
                    override fun onSuccess(bitmap: Bitmap?) {
                        if (frameChanged) {
                            findViewById<TemplateFrameView>(R.id.mFrameMultipleImg).setIndexCurrent(selectedIndex)
                        }

                        // Adds a 1 dp border: at density 2.0, (1 * 2.0).toInt() gives 2 px; at
                        // density 1.5 it gives 1 px.
                        val bitmap = if (bitmap != null)
                            BitmapUtils.addBorder(bitmap, (1 * resources.displayMetrics.density).toInt()) else null

                        if (bitmap != null) {
                            resultBitmap = bitmap
                            resultBitmap?.let {
                                findViewById<TemplateViewFrame>(R.id.templateView)
                                    .setImage(
                                        it,
                                        TemplateViewFrame.ImageMode.ADDNEW
                                    )
                                switchUiMode(UiMode.SUBFRAMEIMAGE)
                            }
                            // Stores the photo at the frame view's current index, which
                            // setIndexCurrent has just set when the picker was opened from a slot
                            // tap.
                            BaseActivity.bitmapList[findViewById<TemplateViewFrame>(R.id.templateView)
                                .findViewById<TemplateFrameView>(R.id.mFrameMultipleImg).getIndexCurrent()] = bitmap
                            templateView?.refresh(false)
                            // Tells the view model which slot changed, falling back to slot 0 when
                            // the template view is null.
                            viewModel.updateImage(
                                templateView?.getCurrentSelectedFrame() ?: 0,
                                MainActivity.EditorType.FRAME
                            )
                            // The bottom bar is hidden while the sub-function menu for the filled
                            // slot is shown.
                            findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).invisible()
                            showSubFunctionMenu()
                        } else {
                            Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                        }
                        hideLoading()
                    }

                    override fun onError() {
                        Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                    }
                })
            } else if (requestCode == 110) {
                // Takes the bitmap that another screen left on the application object.
                resultBitmap = application?.resultBitmap
            } else {
                // A photo picked through openImageSelector becomes a movable sticker layer, not a
                // slot image.
                if (requestCode == AppConstants.REQUEST_PICK_IMAGE) {
                    if (data == null || StringUtils.isEmpty(data.dataString.toString())) {
                        Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val path = data.getStringExtra("key_path")
                    // Same 365 dp base as the slot picker, with a fixed second argument of 1.
                    val modelLoadSizeInByte = SizeUtils.getImageSize(
                        (365 * resources.displayMetrics.density).toInt(),
                        1
                    )

                    ImageHelper.loadBitmap(this, modelLoadSizeInByte, path, object : ImageHelper.OnLoadBitmapListener {
                        override fun onSuccess(bitmap: Bitmap?) {
                            if (bitmap == null) {
                                Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                            } else {
                                addImageLayer(bitmap)
                            }
                        }

                        override fun onError() {
                            Toast.makeText(this@PlayFrameActivity, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                        }
                    })
                } else if (requestCode == AppConstants.REQUEST_CROP) {
                    // The crop screen returns its bitmap through MainApplication. The bitmap is
                    // kept in lastBitmap for recycling in onDestroy, and a bordered copy replaces
                    // the current slot image as a CROP action.
                    val bitmap = MainApplication.instance.resultBitmap
                    lastBitmap = bitmap
                    if (bitmap != null) {
                        templateView?.updateBitmaps(
                            listOf(BitmapUtils.addBorder(bitmap, (1 * resources.displayMetrics.density).toInt())),
                            false,
                            TemplateView.ActionType.CROP
                        )
                    }
                }
            }
        }
    }

    /**
     * Adds a picked photo as a sticker, then clears the sticker edit state through SUBFRAMEIMAGE
     * mode.
     */
    private fun addImageLayer(bitmap: Bitmap) {
        addStickerBitmap(bitmap)
        switchUiMode(UiMode.SUBFRAMEIMAGE)
    }

    /**
     * Sizes the sticker to the template height, using 1080 when the template is null, adds it full
     * size to the sticker layer, selects it and wires its callbacks. Any exception is only
     * printed, so a sticker may be left added without its listener.
     */
    fun addStickerBitmap(bitmap: Bitmap) {
        val stickerView = StickerViewEdit(this)
        try {
            stickerView.setHeight(templateView?.height?.toFloat() ?: 1080f)
            stickerView.setBitmap(bitmap)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            stickerV?.addView(stickerView, params)
            selectSticker(stickerView)
            stickerView.setOperationListener(object : BaseStickerView.OperationListener {
                // The selected sticker is moved above its siblings, so it draws and receives
                // touches first.
                override fun onSelect(view: BaseStickerView?) {
                    selectSticker(view as StickerViewEdit)
                    view.bringToFront()
                }

                // Deleting removes the sticker from the sticker layer.
                override fun onDelete() {
                    stickerV?.removeView(stickerView)
                }

                override fun onTouchUp(view: BaseStickerView?) {}

                override fun onEdit(view: BaseStickerView?) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like addStickerBitmap, but sized to rlMain's height and carrying the TextItem, so an edit
     * can reopen the editor with the same text settings.
     */
    private fun addTextSticker(bitmap: Bitmap, item: TextItem) {
        val stickerView = StickerViewEdit(this)
        try {
            stickerView.setHeight(findViewById<RelativeLayout>(R.id.rlMain).height.toFloat())
            stickerView.setBitmapText(bitmap)
            stickerView.setTextItem(item)
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            stickerV?.addView(stickerView, params)
            selectSticker(stickerView)
            stickerView.setOperationListener(object : BaseStickerView.OperationListener {
                override fun onSelect(view: BaseStickerView?) {
                    selectSticker(stickerView)
                    stickerView.bringToFront()
                }

                // Editing selects the sticker and reopens the text editor with the sticker's own
                // text item.
                override fun onEdit(view: BaseStickerView?) {
                    if (view != null) {
                        val textSticker = view as StickerViewEdit
                        selectSticker(textSticker)
                        showTextEditor(textSticker.mTextItem)
                    }
                }

                override fun onTouchUp(view: BaseStickerView?) {}

                override fun onDelete() {
                    stickerV?.removeView(stickerView)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns off edit state on the previous sticker before handing it to the new one.
     */
    fun setStickerInEdit(stickerViewEdit: StickerViewEdit) {
        this.stickerViewEdit?.setInEdit(false)
        this.stickerViewEdit = stickerViewEdit
        this.stickerViewEdit?.setInEdit(true)
    }

    fun clearStickerEdit() {
        stickerViewEdit?.setInEdit(false)
    }

    /**
     * A null item opens the editor for new text. The ad container is hidden while the editor is on
     * top, and onTextSaved shows it again if an ad is visible.
     */
    fun showTextEditor(item: TextItem?) {
        selectedText = item
        val textFragment = TextFragment.newInstance(item)
        textFragment.setListener(this)
        showFragmentOnTop(textFragment, TextFragment.TAG, true, FragmentTransition.Direction.NONE)
        findViewById<FrameLayout>(R.id.ad_view_container).gone()
    }

    /**
     * Hands every frame panel action to the view model. Applying and re-applying both call
     * applyFrame, and the result returns through frameData.
     */
    private fun showFramePanel() {
        val fragment = FrameListFragment.newInstance(object : OnFrameActionListener {
            override fun onDownloadFrame(moreFrame: MoreFrame) {
                viewModel.downloadFrame(this@PlayFrameActivity, moreFrame)
            }

            override fun onApplyFrame(moreFrame: MoreFrame) {
                viewModel.applyFrame(this@PlayFrameActivity, moreFrame)
            }

            override fun onReapplyFrame(moreFrame: MoreFrame) {
                viewModel.applyFrame(this@PlayFrameActivity, moreFrame)
            }

            override fun onFramesChanged(list: List<Frame>?) {
                if (list != null) {
                    viewModel.updateFrames(list)
                }
            }

            override fun onPreviewFrame(moreFrame: MoreFrame) {
                viewModel.previewFrame(this@PlayFrameActivity, moreFrame)
            }
        })
        frameFragment = fragment
        showFragment(fragment, FrameListFragment.TAG, true, FragmentTransition.Direction.RIGHT)
    }

    /**
     * The panel receives the overlay items built in initData, and this activity handles the blend
     * callbacks.
     */
    private fun showBlendPanel() {
        BlendFragment.newInstance(
            filterItems,
            this
        ).apply {
            showFragment(this, BlendFragment.TAG, true, FragmentTransition.Direction.RIGHT)
            val animationUp: Animation = TranslateAnimation(0f, 0f, 50f, 0f)
            animationUp.duration = 300
        }
    }

    /**
     * Opens the sticker picker; a chosen sticker arrives in onStickerSelected.
     */
    private fun showStickerPanel() {
        showFragment(
            StickerFragment.newInstance(this),
            FilterFragment.TAG,
            true,
            FragmentTransition.Direction.RIGHT
        )
    }

    /**
     * The bitmap has rlMain's current size, so rlMain must already be laid out, because
     * createBitmap throws on a zero width or height. The editor background colour is set before
     * drawing, so the capture has a filled backdrop.
     */
    private fun captureLayout(): Bitmap {
        val bitmap =
            Bitmap.createBitmap(
                findViewById<RelativeLayout>(R.id.rlMain).width,
                findViewById<RelativeLayout>(R.id.rlMain).height,
                Bitmap.Config.ARGB_8888
            )
        findViewById<RelativeLayout>(R.id.rlMain).background = ContextCompat.getDrawable(this, R.color.background_editor)
        val cvs = Canvas(bitmap)
        findViewById<RelativeLayout>(R.id.rlMain).draw(cvs)
        return bitmap
    }

    /**
     * Sets firstRun, so the filter opened from the bottom bar is applied to every image of the
     * frame.
     */
    private fun enableFilterMode() {
        firstRun = true
        clearBottomSelection()
        showFilterFragment(firstRun)
    }

    /**
     * Opened from the sub-function menu with false, so the filter then targets only the selected
     * slot.
     */
    fun showFilterFragment(firstRun: Boolean) {
        this.firstRun = firstRun
        val filterFragment = FilterFragment.newInstance()
        filterFragment.setListener(this)
        showFragment(filterFragment, FilterFragment.TAG, true, FragmentTransition.Direction.RIGHT)
        viewModel.prepareFilters()
    }

    /**
     * Passes the selected slot's bitmap to the crop screen through MainApplication. Nothing
     * happens when the slot is empty.
     */
    private fun startCropFromFrame() {
        val bitmap = BaseActivity.bitmapList[templateView?.getCurrentSelectedFrame() ?: 0]
        if (bitmap != null) {
            MainApplication.instance.sourceBitmap = bitmap
            startActivityForResult(Intent(this, CropActivity::class.java), AppConstants.REQUEST_CROP)
        }
    }

    /**
     * Closes the sub-function menu, shows the bottom bar again, clears the slot and reports the
     * change to the view model.
     */
    private fun deleteCurrentFrame() {
        removeFragment(SubFunctionFragment.TAG)
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).visible()
        templateView?.removeCurrentImage()
        viewModel.updateImage(
            templateView?.getCurrentSelectedFrame() ?: 0, MainActivity.EditorType.FRAME
        )
    }

    /**
     * Keeps frames whose level is at least minLevel; for levels 0, 1 and 2 with minLevel 1, the
     * frames at levels 1 and 2 remain.
     */
    fun filterChangeFrames(minLevel: Int) {
        mChangeIFrames = mChangeIFrames
            .filter { it.level >= minLevel }
            .toMutableList()
        FrameDialog(this)
    }

    fun setFrameDialog(dialog: FrameDialog) {}

    /**
     * Remembers the tapped slot so the picked photo can be placed into it.
     */
    override fun onImageClick(index: Int) {
        frameChanged = true
        selectedIndex = index
        openMultiSelector()
    }

    /**
     * Backs up the selected frame and gives mEditBmp a fresh copy of the resource bitmap before
     * swapping. An IllegalStateException raised by the swap is only logged.
     */
    private fun swapFrameImages() {
        try {
            e.a.a.e.b(
                this,
                resources.getString(R.string.title_sub_swap_info),
                Toast.LENGTH_SHORT
            ).show()
            templateView?.backupFrame(
                templateView?.getCurrentSelectedFrame() ?: 0
            )
            TemplateViewFrame.mEditBmp = null
            val bitmap = TemplateViewFrame.mResourceBmp
            // copy with isMutable true gives an editable bitmap, so edits never touch
            // mResourceBmp.
            TemplateViewFrame.mEditBmp = bitmap.copy(bitmap.config, true)
            templateView?.swapImage(templateView?.getCurrentSelectedFrame() ?: 0)
        } catch (e: IllegalStateException) {
            Log.e("SwapIndex", "Something wrong with index list: $e")
        }
    }

    /**
     * Uses the same backup-then-copy sequence as the swap before flipping, so the edit works on a
     * fresh mutable copy.
     */
    private fun flipFrameHorizontal() {
        templateView?.backupFrame(
            templateView?.getCurrentSelectedFrame() ?: 0
        )
        TemplateViewFrame.mEditBmp = null
        val bitmap = TemplateViewFrame.mResourceBmp
        TemplateViewFrame.mEditBmp = bitmap.copy(bitmap.config, true)
        templateView?.flip(180f)
    }

    private fun flipFrameVertical() {
        templateView?.backupFrame(
            templateView?.getCurrentSelectedFrame() ?: 0
        )
        TemplateViewFrame.mEditBmp = null
        val bitmap = TemplateViewFrame.mResourceBmp
        TemplateViewFrame.mEditBmp = bitmap.copy(bitmap.config, true)
        templateView?.flip(360f)
    }

    /**
     * Clears the slot selection, closes the menu, shows the bottom bar again and clears its
     * highlight.
     */
    private fun dismissSubMenuAction() {
        templateView?.findViewById<TemplateFrameView>(R.id.mFrameMultipleImg)?.unselect()
        removeFragment(SubFunctionFragment.TAG)
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).visible()
        clearBottomSelection()
    }

    /**
     * Clearing frameChanged makes the picked photo replace the image at the frame view's current
     * index without resetting that index.
     */
    private fun onChangeFrameRequest() {
        frameChanged = false
        openMultiSelector()
    }

    /**
     * Returns early once the activity is finishing or destroyed, so no fragment is shown on a dead
     * activity.
     */
    private fun showSubFunctionMenu() {
        if (isFinishingOrDestroyed()) {
            return
        }

        showSubFragment(
            SubFunctionFragment.newInstance(object : OnSubFunctionClickListener {
                override fun onSubFunctionClick(subFunctionModel: SubFunctionModel) {
                    when (subFunctionModel.type) {
                        // Every action other than SWAP and DISMISS cancels the template's pending
                        // edit before it runs.
                        SubFunction.SWAP -> swapFrameImages()
                        SubFunction.ROTATE -> {
                            templateView?.cancelEdit()
                            showRotationPanel()
                        }
                        SubFunction.FILTER -> {
                            templateView?.cancelEdit()
                            showFilterFragment(false)
                        }
                        SubFunction.HORIZONTAL -> {
                            templateView?.cancelEdit()
                            flipFrameHorizontal()
                        }
                        SubFunction.VERTICAL -> {
                            templateView?.cancelEdit()
                            flipFrameVertical()
                        }
                        SubFunction.CROP -> {
                            templateView?.cancelEdit()
                            startCropFromFrame()
                        }
                        SubFunction.CHANGE -> {
                            templateView?.cancelEdit()
                            onChangeFrameRequest()
                        }
                        SubFunction.DELETE -> {
                            templateView?.cancelEdit()
                            deleteCurrentFrame()
                        }
                        SubFunction.DISMISS -> dismissSubMenuAction()
                        else -> {}
                    }
                }
            }, false),
            SubFunctionFragment.TAG,
            false,
            FragmentTransition.Direction.RIGHT
        )
    }

    /**
     * The current frame is backed up before the rotation panel opens, so a reset has a state to
     * return to.
     */
    private fun showRotationPanel() {
        templateView?.backupFrame(
            templateView?.getCurrentSelectedFrame() ?: 0
        )
        RotateFragment.newInstance(
            rotationValues, this
        ).run {
            showFragment(this, RotateFragment.TAG, true, FragmentTransition.Direction.RIGHT)
        }
    }

    /**
     * STICKERSELECT moves edit state to the given sticker. TEXTSELECT and SUBFRAMEIMAGE both turn
     * off edit state on the current sticker, and other modes do nothing.
     */
    fun switchUiMode(uiMode: UiMode, sticker: StickerViewEdit? = null) {
        when (uiMode) {
            UiMode.STICKERSELECT -> {
                if (sticker != null) {
                    setStickerInEdit(sticker)
                }
            }
            UiMode.TEXTSELECT -> {
                stickerViewEdit?.setInEdit(false)
            }
            UiMode.SUBFRAMEIMAGE -> {
                clearStickerEdit()
            }
            else -> {}
        }
    }

    /**
     * The index selects a drawable from AppConstants.STICKERS, which is decoded at full resource
     * size.
     */
    override fun onStickerSelected(index: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, AppConstants.STICKERS[index])
        addStickerBitmap(bitmap)
    }

    override fun onEditCancel() {}

    override fun onPanelDismiss() {}

    override fun onPanelClosed() {}

    override fun onRotateReset(angle: Float) {
        templateView?.run {
            rotate(
                angle,
                com.xinlan.imageeditlibrary.editimage.view.a.d.RESET
            )
        }
    }

    override fun hasBannerAd(): Boolean {
        return true
    }

    private fun openMultiSelector() {
        try {
            val intentFrame =
                Intent(this, MultiSelectorFrameActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("MULTISELECT_FOLDER_STATE", viewModel.folderState.value)
            intentFrame.putExtra("bundle_multi_select", bundle)
            startActivityForResult(intentFrame, 12)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shares the slot bitmap list with the listeners that request it.
     */
    override fun getBitmaps(): List<Bitmap?> = BaseActivity.bitmapList

    /**
     * The blend runs on the Default dispatcher and its result is applied on Main. Loading is
     * hidden even when the result is null or empty, in which case nothing changes.
     */
    override fun onBlendSelected(index: Int, overlayItem: FilterItem) {
        showLoading()
        launch {
            val result = withContext(Dispatchers.Default) {
                templateView?.applyBlend(index, true, TemplateViewFrame.ApplyTarget.FRAME, overlayItem)
            }
            withContext(Dispatchers.Main) {
                if (!result.isNullOrEmpty()) {
                    templateView?.updateBitmaps(result, firstRun, TemplateView.ActionType.FILTER)
                }
                hideLoading()
            }
        }
    }

    /**
     * text is the path of a rendered text image. The file is decoded here and deleted once it has
     * been used. A new sticker is added after a 300 ms delay, while an existing one keeps its
     * place on screen.
     */
    override fun onTextSaved(text: String, textItem: TextItem, isNew: Boolean) {
        val bitmap = BitmapFactory.decodeFile(text)
        if (isNew) {
            Handler().postDelayed({ addTextSticker(bitmap, textItem) }, 300)

            stickerViewEdit?.setInEdit(false)
        } else {
            // Editing an existing text requires a current sticker; the cast throws if
            // stickerViewEdit is null.
            val stickerView = stickerViewEdit as StickerViewEdit
            val matrix = stickerView.currentMatrix
            val values = FloatArray(9)
            matrix.getValues(values)
            // width, height, translate x, translate y, angle of the current text sticker
            val extra = FloatArray(5)
            extra[0] = bitmap.width.toFloat()
            extra[1] = bitmap.height.toFloat()
            extra[2] = values[Matrix.MTRANS_X]
            extra[3] = values[Matrix.MTRANS_Y]
            extra[4] = stickerView.mRotateAngle
            stickerViewEdit?.replaceBitmap(
                bitmap,
                extra
            )
        }

        File(text).delete()
        if (adVisible) {
            findViewById<FrameLayout>(R.id.ad_view_container).visible()
        }
    }

    /**
     * isFirstFilter is true only for the first call and is cleared after the background work
     * returns, so later calls pass false.
     */
    override fun onFilterApply(index: Int, filterItem: FilterItem) {
        showLoading()
        launch {
            val result = withContext(Dispatchers.Default) {
                templateView?.applyFilter(index, isFirstFilter, filterItem)
            }
            isFirstFilter = false
            if (!result.isNullOrEmpty()) {
                templateView?.updateBitmaps(result, firstRun, TemplateView.ActionType.FILTER)
            }
            hideLoading()
        }
    }

    /**
     * Unlike onFilterApply, this passes firstRun, so the choice between every image and one slot
     * follows how the filter panel was opened.
     */
    override fun onFilterItemClick(index: Int, filterItem: FilterItem) {
        showLoading()
        launch {
            val result = withContext(Dispatchers.Default) {
                templateView?.applyFilter(index, firstRun, filterItem)
            }
            if (!result.isNullOrEmpty()) {
                templateView?.updateBitmaps(result, firstRun, TemplateView.ActionType.FILTER)
            }
            hideLoading()
        }
    }

    /**
     * The adjustment result replaces the bitmaps as a FILTER action, with the same scope as
     * firstRun.
     */
    override fun onAdjustSelected(index: Int, type: AdjustType, values: FloatArray?) {
        showLoading()
        launch {
            selectedModel = type
            val result = withContext(Dispatchers.Default) {
                templateView?.applyAdjust(index, type, values)
            }
            if (!result.isNullOrEmpty()) {
                templateView?.updateBitmaps(result, firstRun, TemplateView.ActionType.FILTER)
            }
            hideLoading()
        }
    }

    /**
     * Selecting a slot hides the bottom bar, opens the sub-function menu and clears the sticker
     * edit state.
     */
    override fun onFrameSelected() {
        viewModel.setEditing(false)
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).invisible()
        showSubFunctionMenu()
        clearBottomSelection()
        switchUiMode(UiMode.SUBFRAMEIMAGE)
    }

    override fun clearBottomSelection() {
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
    }

    private fun openImageSelector() {
        startActivityForResult(Intent(this, MultiSelectorFrameActivity::class.java), AppConstants.REQUEST_PICK_IMAGE)
    }

    override fun onRotate(angle: Float) {
        rotationValues = listOf(50f, 0f)
        TemplateViewFrame.mEditBmp = null
        val bitmap = TemplateViewFrame.mResourceBmp
        if (bitmap != null) {
            TemplateViewFrame.mEditBmp = bitmap.copy(bitmap.config, true)
        }
        templateView?.apply {
            rotate(
                angle,
                com.xinlan.imageeditlibrary.editimage.view.a.d.ROTATE
            )
        }
    }

    /**
     * Every item except Frame needs at least one non-null slot image; otherwise a toast is shown
     * and the bar highlight is cleared.
     */
    override fun onTemplateBottomBarItemClick(item: ViewTemplateBottomFrame.BottomBarItem?) {
        viewModel.setEditing(false)

        when (item) {
            ViewTemplateBottomFrame.BottomBarItem.Frame -> showFramePanel()
            ViewTemplateBottomFrame.BottomBarItem.Blend -> {
                if (!templateView?.getListBmp()?.filterNotNull().isNullOrEmpty()) {
                    showBlendPanel()
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                    findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
                }
            }
            ViewTemplateBottomFrame.BottomBarItem.Filter -> {
                if (!templateView?.getListBmp()?.filterNotNull().isNullOrEmpty()) {
                    enableFilterMode()
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                    findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
                }
            }
            ViewTemplateBottomFrame.BottomBarItem.Sticker -> {
                if (!templateView?.getListBmp()?.filterNotNull().isNullOrEmpty()) {
                    showStickerPanel()
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                    findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
                }
            }
            ViewTemplateBottomFrame.BottomBarItem.Text -> {
                clearBottomSelection()
                if (!templateView?.getListBmp()?.filterNotNull().isNullOrEmpty()) {
                    showTextEditor(null)
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                    findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
                }
            }
            ViewTemplateBottomFrame.BottomBarItem.Image -> {
                if (!templateView?.getListBmp()?.filterNotNull().isNullOrEmpty()) {
                    clearBottomSelection()
                    openImageSelector()
                } else {
                    Toast.makeText(this, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                    findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).clearSelection()
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the bottom bar again, closes the sub-function menu and clears the sticker edit state.
     */
    override fun onFrameUnselected() {
        findViewById<ViewTemplateBottomFrame>(R.id.viewTemplateBottomBar).visibility = View.VISIBLE
        removeFragment(SubFunctionFragment.TAG)
        switchUiMode(UiMode.SUBFRAMEIMAGE)
    }

    /**
     * Handles the top bar's share and back actions.
     */
    inner class TopBarListener : TemplateTopBar.OnTemplateTopBarListener {
        override fun onTopBarItemClick(itemId: TemplateTopBar.TopBarAction) {
            when (itemId) {
                TemplateTopBar.TopBarAction.TOP_SHARE -> {
                    // Repeated share taps within 1500 ms of the last accepted click are ignored.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                        return
                    }

                    // Every slot must be filled; a 3-slot frame with 2 images shows the
                    // require_image toast instead of sharing.
                    if (!templateView?.bitmaps?.filterNotNull().isNullOrEmpty()) {
                        val imageCount = templateView?.getListBmp()?.filterNotNull()?.size ?: 0
                        val frameCount = templateView
                            ?.findViewById<TemplateFrameView>(R.id.mFrameMultipleImg)?.getFrameCount() ?: 0
                        if (imageCount < frameCount) {
                            Toast.makeText(this@PlayFrameActivity, getString(R.string.require_image), Toast.LENGTH_SHORT).show()
                        } else if (PermissionUtils.hasStoragePermission(this@PlayFrameActivity)) {
                            // Turning off sticker edit and preparing the template before the
                            // delayed capture lets those changes be drawn before rlMain is
                            // captured 100 ms later.
                            stickerViewEdit?.setInEdit(false)
                            templateView?.prepareForSave()
                            showSaveProgress()
                            Handler().postDelayed({
                                val bitmap = captureLayout()
                                // ShareActivity reads the captured image from MainApplication, and
                                // its return is handled under request 112 in onActivityResult.
                                MainApplication.instance.resultBitmap = bitmap
                                showInterstitialAd(object : AdsManager.OnAdClosedListener {
                                    override fun onAdClosed() {
                                        startActivityForResult(
                                            Intent(this@PlayFrameActivity, ShareActivity::class.java),
                                            112
                                        )
                                        viewModel.onShared()
                                    }
                                })
                            }, 100)
                        } else {
                            hideLoading()
                        }
                    } else {
                        Toast.makeText(this@PlayFrameActivity, getString(R.string.save_error), Toast.LENGTH_SHORT).show()
                    }

                    // Updated on every share tap that passes the 1500 ms check, including rejected
                    // ones.
                    lastClickTime = SystemClock.elapsedRealtime()
                }
                // Shows the same exit dialog as a back press with an empty back stack.
                TemplateTopBar.TopBarAction.TOP_BACK -> {
                    showExitDialog(this@PlayFrameActivity, viewModel.isChanged(), getString(R.string.exit_frame))
                }
                else -> {}
            }
        }
    }
}
