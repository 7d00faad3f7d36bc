/*
 * Runs a free-form collage editor in which each photo is a movable sticker on a TemplateView
 * (tlView), with text, stickers, filters, backgrounds and borders layered on top. bindViews calls
 * initFromIntent to fill pathList from the intent and create the handler. onPreviewReady then
 * sizes the template through applyScale and asks the view model to decode the photos; the
 * imageList and viewState observers push the decoded photos and background bitmaps into tlView.
 * The bottom and top bar listeners open fragments or pickers, and picker, crop and blur results
 * come back through onActivityResult. pathList, selectedIndex, the template width, height and
 * scale, and the global Constant.selected and Constant.matrix tie these paths together. Sharing
 * captures tlView into a bitmap and hands it to ShareActivity through the application object, and
 * onDestroy recycles every bitmap the activity still holds.
 */
package com.dorvetor.framephoto.ui.screen.freestyle

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.Debug
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.AppConstants
import com.dorvetor.framephoto.MainApplication
import com.dorvetor.framephoto.contract.ViewModelContract
import com.dorvetor.framephoto.core.base.BaseActivity
import com.dorvetor.framephoto.core.base.BaseFragmentActivity.Transition
import com.dorvetor.framephoto.core.base.LoadedState
import com.dorvetor.framephoto.core.base.ViewState
import com.dorvetor.framephoto.core.callback.BackgroundListener
import com.dorvetor.framephoto.core.callback.BackgroundType
import com.dorvetor.framephoto.core.callback.BottomBarCallback
import com.dorvetor.framephoto.core.callback.CollageImageListener
import com.dorvetor.framephoto.core.callback.DirectType
import com.dorvetor.framephoto.core.callback.FrameItemListener
import com.dorvetor.framephoto.core.callback.StickerListener
import com.dorvetor.framephoto.core.callback.SubFunctionListener
import com.dorvetor.framephoto.core.dialog.common.ActionCallback
import com.dorvetor.framephoto.core.dialog.common.showConfirmDialog
import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.data.model.FrameItem
import com.dorvetor.framephoto.data.model.TextItem
import com.dorvetor.framephoto.data.model.bean.BackgroundBean
import com.dorvetor.framephoto.data.model.bean.ColorBackground
import com.dorvetor.framephoto.data.model.bean.Constant
import com.dorvetor.framephoto.data.model.bean.FrameResource
import com.dorvetor.framephoto.data.model.bean.GradientBean
import com.dorvetor.framephoto.data.model.bean.ImageBackground
import com.dorvetor.framephoto.data.model.bean.StickerItem
import com.dorvetor.framephoto.data.model.bean.TemplateItem
import com.dorvetor.framephoto.data.model.template.TemplateManage
import com.dorvetor.framephoto.ui.customview.StickerViewEdit
import com.dorvetor.framephoto.ui.screen.MainActivity
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunction
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunctionModel
import com.dorvetor.framephoto.ui.screen.collage.customview.BottomBarItemListener
import com.dorvetor.framephoto.ui.screen.collage.customview.StickerCanvasView
import com.dorvetor.framephoto.ui.screen.collage.customview.SubFunctionView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateTopBar
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.ViewTemplateBottomBarFree
import com.dorvetor.framephoto.ui.screen.collage.fragment.BackgroundFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.BottomLayoutBgBlurFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.FilterFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.StickerFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.SubFunctionFragment
import com.dorvetor.framephoto.ui.screen.collage.utils.BitmapScaler
import com.dorvetor.framephoto.ui.screen.crop.CropActivity
import com.dorvetor.framephoto.ui.screen.multiselector.MultiSelectorActivity
import com.dorvetor.framephoto.ui.screen.multiselector.frame.MultiSelectorFrameActivity
import com.dorvetor.framephoto.ui.screen.share.ShareActivity
import com.dorvetor.framephoto.ui.screen.text.TextEditFragment
import com.dorvetor.framephoto.utils.BitmapLoader
import com.dorvetor.framephoto.utils.BitmapUtils
import com.dorvetor.framephoto.utils.ImageUtils
import com.dorvetor.framephoto.utils.ScreenUtils
import com.dorvetor.framephoto.utils.TypefaceProvider
import com.dorvetor.framephoto.utils.UriUtils
import com.dorvetor.framephoto.utils.ads.AdsManager
import kotlinx.android.synthetic.main.activity_freestyle.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileNotFoundException

/**
 * Implements the filter, bottom bar, sticker, background, click and collage-image callbacks
 * itself, so fragments and TemplateView report back to this one activity, which then updates
 * tlView and the shared view model state.
 */
@Suppress("DEPRECATION")
class FreeStyleActivity : BaseActivity<ViewModelContract, FreeStyleViewModel>(),
    TemplateView.FilterListener, BottomBarCallback, StickerListener, BackgroundListener,
    View.OnClickListener, CollageImageListener {

    override val layoutId: Int = R.layout.activity_freestyle

    override val viewModel: FreeStyleViewModel by viewModel()

    lateinit var viewTemplateTopBar: TemplateTopBar
    lateinit var subFunctionLayout: RelativeLayout
    private var subFunctionView: SubFunctionView? = null
    lateinit var viewTemplateBottomBar: ViewTemplateBottomBarFree

    private var tempBitmap: Bitmap? = null
    /**
     * Photos exactly as emitted by viewModel.imageList. Filters and adjustments are always
     * computed from this list and never written back to it, so picking a second filter replaces
     * the first instead of stacking on it. It is lateinit, so onDestroy checks isInitialized
     * before recycling it.
     */
    lateinit var srcBitmaps: MutableList<Bitmap>
    /**
     * Mutable deep copies of the loaded photos, made once per imageList emission and exposed
     * through copyBitmaps.
     */
    lateinit var srcBitmapsCopy: List<Bitmap>
    /**
     * Recycled and set to null both by clearSubFunction and by onDestroy.
     */
    private var previewBitmap: Bitmap? = null
    /**
     * Holds either the crop result taken from the application (request 10016) or the template
     * capture made by showFilterPanel; onDestroy recycles it.
     */
    private var collageBitmap: Bitmap? = null

    lateinit var collageImageContainer: FrameLayout
    /**
     * Set by showFilterPanel. True sends filter output to every unlocked, non-text sticker; false
     * sends it only to the current sticker (see applyStickerBitmaps).
     */
    private var multiStickerMode = true

    /**
     * Image URIs as strings, in the same order as the photo stickers, so selectedIndex indexes
     * both; it is replaced from the intent, edited on delete and replace, and parsed into
     * imageUris.
     */
    var pathList: MutableList<String> = ArrayList()
        private set

    /**
     * Shared debounce timestamp: onClick ignores taps within 1000 ms of it, and the share action
     * ignores taps within 1500 ms.
     */
    var lastClickTime: Long = 0
    private var initialized = false
    /**
     * Index of the selected photo sticker, -1 until onStickerSelected picks an unlocked, non-text
     * sticker; onStickerCopy, onStickerDeleted and replaceImageUrl read it.
     */
    var selectedIndex = -1
    private var saveCount = 0

    /**
     * Screen size in pixels, read once in bindViews; applyScale fits the template inside these
     * bounds.
     */
    private var screenHeight: Int = 0
    private var screenWidth: Int = 0
    var height: Int = 0
        private set
    private var width: Int = 0
    /**
     * Height-to-width ratio of the template: applyScale makes height equal to width times scale,
     * so 4/3 gives a portrait template and 1.0 a square one.
     */
    private var scale = 0f

    /**
     * Created in initFromIntent; applyScale posts its delayed re-layout on it, and while it is
     * null that step is skipped through the safe call.
     */
    private var handler: Handler? = null
    /**
     * When true, onResume clears the sub-function panel once; every activity result resets it to
     * false first.
     */
    private var pendingRefresh = false
    /**
     * Reported through isBusy and set back to false by resetBottomBar.
     */
    private var busy = false
    /**
     * Snapshot of the starting path list, taken in initFromIntent. The back dialog sends it to
     * MultiSelectorActivity so the picker reopens with the original selection and not the edited
     * pathList.
     */
    var pathListCopy: List<String>? = null
        private set
    /**
     * URIs parsed from pathList, rebuilt by loadImagesFromPaths and replaceImageUrl and passed to
     * BackgroundFragment.
     */
    private var imageUris: List<Uri>? = null
    private val screenName = FreeStyleActivity::class.java.simpleName
    /**
     * The adjustment type most recently applied through onEffectApplied.
     */
    private var currentType: CollageItemKey? = null


    val pendingData: FrameResource? = null

    override val isBusy: Boolean
        get() = busy

    /**
     * Reads the lateinit copy list, so it must not be read before the first imageList emission, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    override val copyBitmaps: List<Bitmap?>?
        get() = srcBitmapsCopy

    override fun bindViews() {
        // Runs before any other setup so that pathList, pathListCopy, scale and handler are all in
        // place before the views and later loading read them.
        initFromIntent()
        subFunctionLayout = findViewById<RelativeLayout>(R.id.ly_sub_function)
        viewTemplateBottomBar = findViewById(R.id.viewTemplateBottomBar1)
        tlView = findViewById(R.id.templateView)
        templateTopBar.setTitleText(getString(R.string.free_style))
        viewTemplateBottomBar.setOnTemplateBottomBarItemClickListener(BottomBarListener())
        viewTemplateTopBar = findViewById(R.id.templateTopBar)
        viewTemplateTopBar.setOnTemplateTopBarListener(TopBarListener())
        tlView.isDrawingCacheEnabled = true
        tlView.setFilterOnClickListener(this)
        screenHeight = ScreenUtils.getHeight(this)
        screenWidth = ScreenUtils.getWidth(this)
        // In portrait, the template starts square at screen width with scale 1.0: a 1080 x 2340
        // screen gives 1080 x 1080. In landscape, width and height stay 0 until applyScale sets
        // them.
        if (screenHeight > screenWidth) {
            val layoutParams = tlView.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = screenWidth
            layoutParams.height = screenWidth
            scale = 1.0f
            width = screenWidth
            height = screenWidth
        }
        tlView.frameItemListeners.add(object : FrameItemListener {
            override fun onStickerEdit(sticker: FrameItem) {
                openTextEditor(sticker.textItem)
            }

            override fun onStickerTextEdit(sticker: FrameItem) {
                if (sticker.isText) {
                    openTextEditor(sticker.textItem)
                }
            }

            // Text and locked stickers leave selectedIndex untouched and only bring back the
            // bottom bar; only photo stickers are selected in tlView and can be copied, deleted or
            // replaced by index.
            override fun onStickerSelected(sticker: FrameItem, index: Int) {
                if (sticker.isText || sticker.isLocked) {
                    setActiveStickerView(UiMode.TEXTSELECT, null)
                    return
                }
                selectedIndex = index
                tlView.selectItem(sticker, index)
                setActiveStickerView(UiMode.STICKERSELECT, null)
            }

            override fun onEmptyClick() {
                dismissEditing()
            }

            // For a photo sticker, the entries at selectedIndex in stickerBitmapList and bmps are
            // removed and copies are appended, so each list keeps its size and the selected item
            // moves to the end. With three stickers and selectedIndex 0, the list becomes [b1, b2,
            // copy of b0] and Constant.selected becomes 2. selectedIndex must be a valid index
            // here.
            override fun onStickerCopy(sticker: FrameItem) {
                if (!sticker.isText && !sticker.isLocked) {
                    // The copies are appended, so the new sticker becomes the last one
                    val stickerBitmap = tlView.stickerBitmapList[selectedIndex]
                    val stickerCopy = stickerBitmap.copy(
                        tlView.stickerBitmapList[selectedIndex].config, false
                    )
                    tlView.stickerBitmapList.removeAt(selectedIndex)
                    tlView.stickerBitmapList.add(stickerCopy)
                    val bitmap = tlView.bmps[selectedIndex]
                    val bitmapCopy = bitmap.copy(
                        tlView.bmps[selectedIndex].config, false
                    )
                    tlView.bmps.removeAt(selectedIndex)
                    tlView.bmps.add(bitmapCopy)
                    // Publishes the source matrix and the new last index through the global
                    // Constant object for code that reads the current selection from there.
                    Constant.matrix = sticker.matrix
                    Constant.selected = tlView.stickerBitmapList.size - 1
                    setupCanvas()
                } else {
                    setActiveStickerView(UiMode.TEXTSELECT, null)
                }
            }

            // The path entry is removed only for a valid index and an unlocked, non-text current
            // sticker, which keeps pathList aligned with the photo stickers. resetBottomBar runs
            // in every case, and the activity finishes once the canvas has no stickers left.
            override fun onStickerDeleted() {
                if (selectedIndex != -1 && selectedIndex < pathList.size && tlView.currentSticker != null && !tlView.currentSticker.isText && !tlView.currentSticker.isLocked) {
                    pathList.removeAt(selectedIndex)
                    setupCanvas()
                }
                resetBottomBar()
                val sfcViewFaces: StickerCanvasView = tlView.sfcView_faces
                if (sfcViewFaces.stickers.size == 0) {
                    finish()
                }
            }

            override fun onStickerFlipped(sticker: FrameItem) {
                val matrix: Matrix = Matrix()
                // Scaling x by -1 about x = pivotX / 2 mirrors the bitmap left to right;
                // createBitmap with filtering then builds the mirrored copy. Recycled bitmaps are
                // skipped.
                matrix.postScale(
                    -1.0f,
                    1.0f,
                    sticker.pivotX / 2f,
                    sticker.pivotY / 2f
                )
                sticker.bitmap?.let { bitmap ->
                    if (!bitmap.isRecycled) {
                        val flippedBitmap: Bitmap = Bitmap.createBitmap(
                            sticker.bitmap,
                            0,
                            0,
                            sticker.bitmap.width,
                            sticker.bitmap.height,
                            matrix,
                            true
                        )
                        // Text and locked stickers only swap their displayed bitmap. Photo
                        // stickers also replace their stored original for Constant.selected, here
                        // rotated by 180 degrees, through replaceCurrentBitmaps.
                        if (sticker.isLocked || sticker.isText) {
                            tlView.setStickerBitmap(flippedBitmap)
                        } else {
                            val originalBitmap =
                                templateView.getOriginalBitmapFreestyle(Constant.selected)
                            val rotatedOriginal: Bitmap =
                                ImageUtils.rotate(originalBitmap, 180.0f)
                            tlView.replaceCurrentBitmaps(flippedBitmap, rotatedOriginal)
                        }
                    }
                }
            }
        })
        showAdBanner(AdView(this))
        ad_view_container.addView(adView)
        // This listener fires on every layout pass of the ad container and requests a banner again
        // each time until isAdLoaded turns true.
        ad_view_container.viewTreeObserver.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!isAdLoaded) {
                        setAdVisible(true)
                        AdsManager.loadBanner(adView, this@FreeStyleActivity)
                    }
                }
            },
        )
    }

    override fun onPreviewReady() {
        // Starts at a 4:3 portrait ratio. With a 1080 x 2340 screen at density 3, the cap is 2340
        // - 690 = 1650; 1080 * 4/3 + 0.5 gives 1440, which fits, so the template is 1080 x 1440.
        applyScale(4 / 3.0f)
        collageImageContainer = findViewById<FrameLayout>(R.id.collage_image_container)
        loadImagesFromPaths()
        TypefaceProvider.init(this)
        // A loaded background is downscaled by BitmapScaler to at most 800 before tlView shows it;
        // the result of background requests from onBackgroundSelected and onDirectAction arrives
        // here.
        viewModel.viewState.observe(this, Observer<ViewState> { state ->
            if (state is LoadedState) {
                val scaler = BitmapScaler.of(context)
                scaler.setMaxSize(800)
                scaler.setSource(state.source)
                val scaled = scaler.scale(state.image)
                tlView.setBackgroundBitmap(scaled, false)
            }
        })

        // Each emission replaces srcBitmaps, takes fresh mutable copies, and adds every bitmap to
        // tlView as a sticker sized to the current template width and height before closing the
        // sub menu.
        viewModel.imageList.observe(this, Observer { bitmaps ->
            srcBitmaps = bitmaps.toMutableList()
            srcBitmapsCopy = bitmaps.map { it.copy(it.config, true) }
            bitmaps.forEach { tlView.applyBitmap(it, false, true, width, height) }
            closeSubMenu()
        })
        viewModel.loadImages()
    }

    /**
     * Rebuilds imageUris from pathList and has the view model decode them at the current template
     * width. The map always yields a list, so an empty pathList still triggers a load with no
     * URIs.
     */
    fun loadImagesFromPaths() {
        imageUris = pathList.map { Uri.parse(it) }.toMutableList()
        imageUris?.let {
            showLoading()
            viewModel.loadBitmaps(context, it, width)
        }
    }

    /**
     * The filter is computed off the main thread on Dispatchers.Default from the original
     * srcBitmaps; the coroutine then resumes on the scope's dispatcher to put the results on the
     * stickers.
     */
    override fun onFilterItemSelected(position: Int, filterItem: FilterItem) {
        showLoading()
        launch {
            val bitmaps = withContext(Dispatchers.Default) {
                viewModel.applyFilter(this@FreeStyleActivity, position, filterItem, srcBitmaps)
            }
            applyStickerBitmaps(bitmaps)
        }
    }

    /**
     * Same flow as onFilterItemSelected, for an adjustment with optional values; the type is
     * remembered in currentType before the work starts.
     */
    override fun onEffectApplied(position: Int, type: CollageItemKey, values: FloatArray?) {
        showLoading()
        launch {
            currentType = type
            val bitmaps = withContext(Dispatchers.Default) {
                viewModel.applyAdjust(this@FreeStyleActivity, position, type, values, srcBitmaps)
            }
            applyStickerBitmaps(bitmaps)
        }
    }

    /**
     * Replaces the whole path list with the list from the collage fragment and decodes it again;
     * the new bitmaps reach tlView through the imageList observer.
     */
    override fun onCollageImagesChanged(listCollage: List<String>) {
        pathList.clear()
        pathList.addAll(listCollage)
        loadImagesFromPaths()
    }

    /**
     * A true flag clears the current background and the saved image path and index; any type other
     * than COLOR also resets the color to white.
     */
    override fun onBackgroundTypeChanged(b: Boolean, typeBackground: BackgroundType) {
        if (b) {
            resetBackground(templateView.backgroundItem)
            viewModel.backgroundPath.value = null
            viewModel.backgroundIndex.value = 0
        }
        if (typeBackground != BackgroundType.COLOR && b) {
            viewModel.backgroundColor.value = Color.WHITE
        }
        // Leaving blur for a plain background restores the blur defaults: value 25, empty path,
        // flag off, white color and blur level 0.
        if (typeBackground === BackgroundType.BACKGROUND && viewModel.isBlurEnabled.value == true) {
            viewModel.blurValue.value = 25
            viewModel.blurPath.value = ""
            viewModel.blurFlag.value = false
            viewModel.backgroundColor.value = Color.WHITE
            setBlurLevel(0)
        }
        // For the ratio tab, the view model takes the template ratio and size ratio from the base
        // activity's current values.
        if (typeBackground === BackgroundType.RATIO) {
            viewModel.sizeRatio.value = getTemplateRatio()
            viewModel.ratio.value = getSizeRatio()
        }
        // The border is stored as given but applied at double width, the same doubling used by
        // onBorderChanged and DirectType.BORDER.
        viewModel.borderValue.value = borderSize
        tlView.setMinnerWidth(borderSize * 2)
    }

    override fun onBackgroundChanged(wBRes: TemplateItem) {
        tlView.setViewGradientBackground(wBRes)
    }

    fun setGradientBackground(wBRes: TemplateItem) {
        tlView.setViewGradientBackground(wBRes)
    }

    /**
     * text is the path of a rendered text image. New text becomes a new sticker and ends any
     * sticker edit; edited text replaces the current sticker's bitmap. The file is deleted only
     * after it has been decoded.
     */
    override fun onTextAdded(text: String, textItem: TextItem, isNew: Boolean) {
        val bitmap = BitmapFactory.decodeFile(text)
        if (isNew) {
            tlView.addText(bitmap, textItem, width, height)
            if (stickerEdit != null) {
                stickerEdit!!.setInEdit(false)
            }
        } else {
            tlView.setStickerBitmap(bitmap)
        }
        File(text).delete()
    }

    override fun onTemplateChanged(templateManage: TemplateManage) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun onBitmapReady(bitmap: Bitmap?, background: TemplateItem?) {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * computeScaleMatrices runs while scale still holds the old ratio, and only then does
     * applyScale store the new one; that order is what makes the factor new over old. Each
     * sticker's mapped bounds get a matching scale and vertical shift, and is then resized to the
     * new width and height.
     */
    override fun onBackgroundScaleChanged(scale: Float, ratio: Int) {
        setCornerRadius(ratio)
        setBackgroundScale(scale)
        val sfcViewFaces: StickerCanvasView = tlView.sfcView_faces
        for (stickerItem in sfcViewFaces.stickers) {
            val localMatrix: Matrix = Matrix()
            val scaleMatrix: Matrix = Matrix()
            val frame: RectF = RectF(0.0f, 0.0f, stickerItem.width, stickerItem.height)
            stickerItem.matrix.mapRect(frame)
            computeScaleMatrices(frame, scale, localMatrix, scaleMatrix)
            stickerItem.setScaleMatrix(scaleMatrix)
            stickerItem.setTranslateMatrix(localMatrix)
        }
        tlView.sfcView_faces.invalidate()
        applyScale(scale)
        for (stickerItem in tlView.sfcView_faces.stickers) {
            stickerItem.sticker.resize(width, height)
        }
    }

    /**
     * A null background falls back to a color background of -1, which as an ARGB int is opaque
     * white, and clears the saved image background in the view model.
     */
    override fun applyBackground(background: TemplateItem?) {
        if (background == null) {
            val background1 = ColorBackground()
            background1.setColor(-1)
            tlView.setBackgroundColorView(background1)
            resetBackground(tlView.backgroundItem)
            viewModel.backgroundPath.value = null
            viewModel.backgroundIndex.value = 0
        } else if (background is ColorBackground) {
            val colorBackground = background
            tlView.setBackgroundColorView(colorBackground)
        } else if (background is BackgroundBean) {
            val imageBackground = background as ImageBackground
            val backgroundBean = BackgroundBean()
            backgroundBean.setListener(this)
            backgroundBean.setPath(imageBackground.path())
            // A fresh BackgroundBean copies the path, the source type (only ASSERT or CACHE) and
            // the kind (only TITLE or SCALE); other values leave the bean's defaults. It reports
            // back through this activity as its listener.
            if (imageBackground.source() === TemplateItem.LoadType.ASSERT) {
                backgroundBean.setSourceType(TemplateItem.LoadType.ASSERT)
            } else if (imageBackground.source() === TemplateItem.LoadType.CACHE) {
                backgroundBean.setSourceType(TemplateItem.LoadType.CACHE)
            }
            if (imageBackground.kind() === ImageBackground.Kind.TITLE) {
                backgroundBean.setKind(ImageBackground.Kind.TITLE)
            } else if (imageBackground.kind() === ImageBackground.Kind.SCALE) {
                backgroundBean.setKind(ImageBackground.Kind.SCALE)
            }
            tlView.setBackgroundBean(1, backgroundBean)
        }
    }

    /**
     * A null path is ignored. Otherwise blur level, index, flag and path are stored first, then
     * the view model loads the image; the result is shown by the viewState observer in
     * onPreviewReady.
     */
    override fun onBackgroundSelected(path: String?, index: Int, blurValue: Int, flag: Boolean) {
        if (path != null) {
            setBlurLevel(blurValue)
            setBackgroundIndex(index)
            setBackgroundFlag(flag)
            setBackgroundPath(path)
            viewModel.load(path, blurValue, index, this@FreeStyleActivity)
        }
    }

    /**
     * i indexes AppConstants.stickerIds; if decoding fails and returns null, nothing is added.
     */
    override fun onResourceChosen(i: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, AppConstants.stickerIds[i])
        if (bitmap != null) {
            tlView.applyBitmap(bitmap, false, true, width, height)
        }
    }

    override fun onBackgroundBeanDone() {
    }

    /**
     * Only sub-menu 2 is handled: the border width is stored and the stickers are updated with
     * twice the value.
     */
    override fun onBorderChanged(subMenup: Int, value: Int) {
        if (subMenup == 2) {
            setBorderWidth(value)
            tlView.updateStickers(value * 2)
        }
    }

    /**
     * The intent's "key_list_path" extra replaces pathList only when present; otherwise the
     * existing list is kept.
     */
    fun initFromIntent() {
        if (!initialized) {
            initialized = true
        }
        val pathListAvailable = intent.getStringArrayListExtra("key_list_path")
        if (pathListAvailable != null) {
            pathList.clear()
            pathList.addAll(pathListAvailable)
        }
        // toMutableList makes a separate list, so later edits to pathList leave this snapshot
        // unchanged.
        pathListCopy = pathList.toMutableList()
        scale = 1.0f
        // Handler() binds to the calling thread's looper; here that is the main thread, where
        // applyScale later posts to it.
        this.handler = Handler()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cleared before the result code is checked, so a cancelled result also stops onResume
        // from clearing the sub-function panel.
        pendingRefresh = false
        if (resultCode != RESULT_OK) return
        when (requestCode) {
            // Request 12 is the code openFrameSelector uses. The chosen image replaces the current
            // sticker's bitmap and its list entry, and its path replaces pathList[selectedIndex].
            // The load size comes from 365 dp, which is 1095 px at density 3.
            12 -> if (data != null && !UriUtils.isInvalid(data.dataString.toString())) {
                val pathResult = data.getStringExtra("key_path")
                BitmapLoader.load(
                    this,
                    BitmapUtils.scale((365 * resources.displayMetrics.density).toInt(), 1),
                    pathResult,
                    object : BitmapLoader.LoadCallback {
                        override fun onLoaded(bitmap: Bitmap?) {
                            if (bitmap == null) {
                                Toast.makeText(
                                    this@FreeStyleActivity,
                                    "Photo has problem, try again!!!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                tlView.replaceCurrentBitmap(bitmap)
                                tlView.replaceBitmapInList(bitmap)
                                replaceImageUrl(pathResult!!)
                            }
                        }

                        override fun onError() {
                            Toast.makeText(
                                this@FreeStyleActivity,
                                "Photo has problem, try again!!!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            } else {
                Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT)
                    .show()
            }

            // Loads the returned image at the same 365 dp based size and adds it as a new sticker
            // instead of replacing one.
            10012 -> {
                if (data == null || UriUtils.isInvalid(data.dataString.toString())) {
                    Toast.makeText(
                        this,
                        "Photo has problem, try again!!!",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val pathResult = data.getStringExtra("key_path")
                BitmapLoader.load(
                    this,
                    BitmapUtils.scale((365 * resources.displayMetrics.density).toInt(), 1),
                    pathResult,
                    object : BitmapLoader.LoadCallback {
                        override fun onLoaded(bitmap: Bitmap?) {
                            if (bitmap == null) {
                                Toast.makeText(
                                    this@FreeStyleActivity,
                                    "Photo has problem, try again!!!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                tlView.applyBitmap(bitmap, false, true, width, height)
                            }
                        }

                        override fun onError() {
                            Toast.makeText(
                                this@FreeStyleActivity,
                                "Photo has problem, try again!!!",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
            }

            // Request 10016 is the code openCrop uses; the cropped bitmap comes back through the
            // application's newBitmap field and replaces the current sticker's bitmap.
            10016 -> {
                val application = MainApplication.requireInstance()
                collageBitmap = application.newBitmap
                tlView.replaceCurrentBitmap(collageBitmap)
            }

            10018 -> {
                val path = data?.getStringExtra("key_path")
                if (path != null) {
                    replaceImageUrlForFragment(path)
                    // The blur fragment must be present under its tag here, because the cast to
                    // BottomLayoutBgBlurFragment is not a safe cast.
                    val frag = findFragmentByTag(BottomLayoutBgBlurFragment.tag()) as BottomLayoutBgBlurFragment
                    frag.setPath(path)
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first pops any fragment on the back stack. Only with an empty stack does it ask
            // before returning to MultiSelectorActivity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                popBackStack()
            } else {
                val title = resources.getString(R.string.com_back_title)
                val message = resources.getString(R.string.com_back_message)
                val yesTitle = resources.getString(R.string.txt_yes)
                val noTitle = resources.getString(R.string.txt_no)
                showConfirmDialog(
                    message,
                    yesTitle,
                    {
                        val intent = Intent(this, MultiSelectorActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("SCREEN_TYPE", MainActivity.ScreenType.FREESTYLE)
                        // pathListCopy came from toMutableList, which yields an ArrayList, so this
                        // cast holds. CLEAR_TOP plus finish returns to the picker instead of
                        // stacking another one.
                        intent.putStringArrayListExtra(
                            "key_list_path",
                            pathListCopy as ArrayList<String>
                        )
                        startActivity(intent)
                        finish()
                    },
                    negativeText = noTitle,
                    cancelable = false,
                    title = title,
                )
            }
        }
        // Returns false for every key, including back, so the event is reported as not consumed.
        return false
    }

    /**
     * Any exception while restoring the frame, background bounds or panel state is caught and
     * printed, so resuming goes on.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (pendingData != null) {
                tlView.setFrameBean(pendingData)
            }
            tlView.refreshBackgroundBounds()
            if (pendingRefresh) {
                clearSubFunction()
                pendingRefresh = false
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases tlView first and then every bitmap this activity holds, checking isRecycled each
     * time so a bitmap already recycled elsewhere is not recycled twice.
     */
    override fun onDestroy() {
        Glide.get(this).clearMemory()
        tlView.clearCallbacks()
        tlView.releaseResources()
        if (tlView.bmps != null) {
            for (j in 0 until tlView.bmps.size) {
                val bitmap = tlView.bmps[j]
                if (bitmap != null && !bitmap.isRecycled) bitmap.recycle()
            }
        }
        if (tempBitmap != null) {
            if (!tempBitmap!!.isRecycled) {
                tempBitmap!!.recycle()
            }
            tempBitmap = null
        }
        // srcBitmaps stays uninitialized if imageList never emitted, so it is only recycled when
        // isInitialized is true.
        if (::srcBitmaps.isInitialized) {
            for (k in srcBitmaps.indices) {
                if (!srcBitmaps[k].isRecycled) srcBitmaps[k].recycle()
            }
            srcBitmaps.clear()
        }
        if (previewBitmap != null && !previewBitmap!!.isRecycled) {
            previewBitmap!!.recycle()
        }
        previewBitmap = null
        clearSubFunction()
        if (bottomBar.isShown) {
            closeSubMenu()
        }
        collageBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
            collageBitmap = null
        }
        adView.destroy()
        super.onDestroy()
    }

    override fun onDirectAction(direct: DirectType) {
        when (direct) {
            // An unset ratio, or the -1 marker, falls back to 4:3 with sizeRatio -1. The stickers
            // are then rescaled and the template resized, the same steps as in
            // onBackgroundScaleChanged.
            DirectType.RATIO -> {
                if (viewModel.ratio.value == null || viewModel.ratio.value == -1.0f) {
                    viewModel.ratio.value = 4 / 3.0f
                    viewModel.sizeRatio.value = -1
                }
                viewModel.ratio.value?.let {
                    val sfcViewFaces: StickerCanvasView = tlView.sfcView_faces
                    for (stickerItem in sfcViewFaces.stickers) {
                        val localMatrix = Matrix()
                        val scaleMatrix = Matrix()
                        val frame: RectF = RectF(0.0f, 0.0f, stickerItem.width, stickerItem.height)
                        stickerItem.matrix.mapRect(frame)
                        computeScaleMatrices(frame, it, localMatrix, scaleMatrix)
                        stickerItem.setScaleMatrix(scaleMatrix)
                        stickerItem.setTranslateMatrix(localMatrix)
                    }
                    tlView.sfcView_faces.invalidate()
                    applyScale(it)

                    tlView.sfcView_faces.stickers.forEach { sticker ->
                        sticker.sticker.resize(width, height)
                    }
                }
            }

            // With no current background object, the saved image background is reloaded from the
            // view model's path, index and blur value. Otherwise the current background is applied
            // again according to its type.
            DirectType.BACKGROUND -> {
                tlView.setShadow(false)
                if (currentBackground == null) {
                    val savedPath = viewModel.backgroundPath.value
                    if (savedPath != null) {
                        val idx = viewModel.backgroundIndex.value
                        if (idx != null) {
                            val blurVal = viewModel.blurValue.value
                            blurVal?.let { viewModel.load(savedPath, it, idx, this) }
                        }
                    }
                } else {
                    val bg = currentBackground
                    if (bg != null) {
                        if (bg is GradientBean) {
                            setGradientBackground(bg)
                        } else if (bg is ColorBackground) {
                            applyBackground(bg)
                        } else if (bg is BackgroundBean) {
                            applyBackground(bg)
                        }
                    }
                }
            }

            // A missing border value is set to 0 first, so the stickers always get updated, at
            // double the stored value.
            DirectType.BORDER -> {
                if (viewModel.borderValue.value == null) {
                    viewModel.borderValue.value = 0
                }
                viewModel.borderValue.value?.let {
                    tlView.updateStickers(it * 2)
                }
            }

            // With no saved image path, the current background is applied again. Otherwise missing
            // blur and index default to 25 and 0, and the image is reloaded with them.
            DirectType.BLURBACKGROUND -> {
                if (viewModel.backgroundPath.value == null) {
                    val bg = currentBackground
                    if (bg != null) {
                        if (bg is GradientBean) {
                            setGradientBackground(bg)
                        } else if (bg is ColorBackground) {
                            applyBackground(bg)
                        } else if (bg is BackgroundBean) {
                            applyBackground(bg)
                        }
                    }
                } else {
                    if (viewModel.blurValue.value == null) {
                        viewModel.blurValue.value = 25
                    }
                    if (viewModel.backgroundIndex.value == null) {
                        viewModel.backgroundIndex.value = 0
                    }

                    val backgroundPath = viewModel.backgroundPath.value
                    if (backgroundPath != null) {
                        val backgroundIndex = viewModel.backgroundIndex.value
                        if (backgroundIndex != null) {
                            val blurValue = viewModel.blurValue.value
                            if (blurValue != null) {
                                viewModel.load(backgroundPath, blurValue, backgroundIndex, this)
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Renumbers the z-order of the photo stickers 0, 1, 2 in list order; text and locked stickers
     * are skipped and keep their own order. For [photo, text, photo] the photos get 0 and 1.
     */
    fun setupCanvas() {
        val stickerList =
            tlView.sfcView_faces.stickers.filter { !(it.sticker.isText || it.sticker.isLocked) }
        var index = 0
        stickerList.forEach { stickerRenderable ->
            stickerRenderable.sticker.setZOrder(index)
            index++
        }
        Log.d("PRONA", "Complete: ")
    }

    /**
     * Builds a uniform scale of new ratio over the current scale and a vertical shift that moves
     * the sticker's center to where that scale puts it; the horizontal shift is always 0. scale
     * must be nonzero when this runs.
     */
    fun computeScaleMatrices(
        stickerRect: RectF,
        ratios: Float,
        translateMatrix: Matrix,
        scaleMatrix: Matrix,
    ) {
        val dyScale = ratios / scale
        Log.d("PRONA", "dy" + stickerRect.centerY() * (ratios - scale))
        val scaledRect = RectF(stickerRect)
        val changeRatios = Matrix()
        changeRatios.setScale(dyScale, dyScale)
        changeRatios.mapRect(scaledRect)
        val dx = 0
        // Example: scale 4/3 and ratios 1 give a factor of 0.75. A rect centered at y = 400 is
        // centered at 300 after scaling about the origin, so dy = -100, with translate (0, -100)
        // and scale 0.75.
        val dy = scaledRect.centerY() - stickerRect.centerY()
        translateMatrix.setTranslate(dx.toFloat(), dy)
        scaleMatrix.setScale(dyScale, dyScale)
    }

    override fun logScreenView() {
        firebaseAnalytics?.logEvent("screen_view") {
            param("SCREEN_NAME", screenName)
        }
    }

    override fun onClick(v: View) {
        val view: Int = v.id
        // A tap within 1000 ms of the last handled tap returns early and does not move
        // lastClickTime forward.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        viewModel.isEnabled = false
        when (view) {
            androidx.navigation.ui.R.id.container -> {
                dismissEditing()
            }

            R.id.image_back_top -> {
                confirmBack()
            }
        }
        lastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * The background index, path, blur value and blur path are copied from the base activity into
     * the view model; blur flags change only in color mode. The current background is then cleared
     * and the color reset to white.
     */
    override fun onSettingsChanged(index: Int, progress: Int) {
        viewModel.backgroundIndex.value = index
        viewModel.backgroundPath.value = getCurrentPath()
        viewModel.blurValue.value = getBlurValue()
        viewModel.backgroundIndex.value = getBackgroundIndexValue()
        if (isColorMode()) {
            viewModel.blurFlag.value = true
            viewModel.isBlurEnabled.value = false
            viewModel.blurPath.value = getBlurPathValue()
        }
        resetBackground(null)
        templateView.backgroundItem = null
        viewModel.backgroundColor.value = Color.WHITE
    }

    override fun onDismissed() {
    }

    override fun onBottomBarShown() {
        viewTemplateBottomBar.isVisible = true
        setBottomFragment(SubFunctionFragment.tag())
    }

    override fun onBottomBarHidden() {
        viewTemplateBottomBar.isVisible = false
        showSubFunctions()
        clearSubFunction()
        viewModel.isEnabled = false
    }

    /**
     * Empties the sub-function container, recycles the preview bitmap and clears the bottom bar
     * selection. It can run more than once, since previewBitmap is nulled after recycling.
     */
    override fun clearSubFunction() {
        subFunctionLayout.removeAllViews()
        if (subFunctionView != null) {
            subFunctionView = null
        }
        previewBitmap?.let {
            if (!it.isRecycled) {
                it.recycle()
            }
        }
        previewBitmap = null
        viewTemplateBottomBar.resetSelection()
    }

    /**
     * STICKERSELECT acts only when an edit view is passed; TEXTSELECT ends any sticker edit and
     * shows the sub-function bottom fragment and bar.
     */
    fun setActiveStickerView(uiMode: UiMode, stickerViewEdit: StickerViewEdit?) {
        when (uiMode) {
            UiMode.STICKERSELECT -> if (stickerViewEdit != null) {
                setStickerEdit(stickerViewEdit)
            }

            UiMode.TEXTSELECT -> {
                if (stickerEdit != null) stickerEdit!!.setInEdit(false)
                setBottomFragment(SubFunctionFragment.tag())
                viewTemplateBottomBar.visible()
            }

            else -> {}
        }
    }

    override fun onStickerEdited() {
    }

    inner class BottomBarListener : BottomBarItemListener {
        override fun onBottomBarItemClick(tab: ViewTemplateBottomBarFree.BottomBarTab?) {
            viewModel.isEnabled = false
            // Each tab maps to one action; Filter clears the sub-function panel first and opens
            // the filter panel in all-stickers mode.
            if (tab == ViewTemplateBottomBarFree.BottomBarTab.Sticker) {
                openStickerPicker()
            } else if (tab == ViewTemplateBottomBarFree.BottomBarTab.Text) {
                openTextEditor(null)
            } else if (tab == ViewTemplateBottomBarFree.BottomBarTab.Image) {
                openImagePicker()
            } else if (tab == ViewTemplateBottomBarFree.BottomBarTab.Filter) {
                clearSubFunction()
                showFilterPanel(true)
            } else if (tab == ViewTemplateBottomBarFree.BottomBarTab.Background) {
                showBackgroundPicker()
            }
        }
    }

    /**
     * Share is debounced at 1500 ms. Editing is dismissed and the bottom bar reset first, and the
     * capture is posted 100 ms later, so it runs on a later turn of the message loop than the
     * deselection.
     */
    inner class TopBarListener : TemplateTopBar.OnTemplateTopBarListener {
        override fun onAction(itemId: TemplateTopBar.TopBarAction) {
            if (itemId === TemplateTopBar.TopBarAction.TOP_SHARE) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) return
                dismissEditing()
                resetBottomBar()
                Handler().postDelayed(
                    object : Runnable {
                        override fun run() {
                            saveCollage()
                        }
                    },
                    100,
                )
                lastClickTime = SystemClock.elapsedRealtime()
            } else if (itemId === TemplateTopBar.TopBarAction.TOP_BACK) {
                handleBack()
            }
        }
    }

    private fun handleBack() {
        confirmBack()
    }

    /**
     * A canvas with no stickers shows a save error instead of capturing. Any sticker edit is ended
     * before the view is drawn to the bitmap.
     */
    private fun saveCollage() {
        saveCount++
        try {
            val sfcViewFaces: StickerCanvasView = tlView.sfcView_faces
            if (sfcViewFaces.stickers.filterNotNull().isNotEmpty()) {
                if (stickerEdit != null) {
                    stickerEdit!!.setInEdit(false)
                }
                val newBitmap = captureView()
                saveAndShare(newBitmap)
            } else {
                Toast.makeText(this, getString(R.string.save_error), Toast.LENGTH_SHORT).show()
            }
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
        }
    }

    /**
     * The capture is handed to ShareActivity through the application's currentBitmap field. The
     * share screen opens, and the view model saves the output, only when the interstitial callback
     * runs.
     */
    private fun saveAndShare(bitmap: Bitmap) {
        val application = MainApplication.requireInstance()
        application.currentBitmap = bitmap
        showInterstitial(object : ActionCallback {
            override fun onAction() {
                startActivity(Intent(this@FreeStyleActivity, ShareActivity::class.java))
                viewModel.saveOutput()
            }
        })
    }

    /**
     * Draws tlView at its current size into a new ARGB_8888 bitmap; Bitmap.createBitmap throws if
     * the view still has zero width or height.
     */
    private fun captureView(): Bitmap {
        tlView.invalidate()
        val bitmap = Bitmap.createBitmap(
            tlView.getWidth(),
            tlView.getHeight(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        tlView.draw(canvas)
        return bitmap
    }

    private fun confirmBack() {
        showBackDialog(viewModel.isEmpty, getString(R.string.com_back_message))
    }

    fun showBackgroundPicker() {
        showFragment(
            BackgroundFragment.newInstance(tlView, imageUris, this, pathList),
            BackgroundFragment.tag(),
            true,
            Transition.RIGHT
        )
    }

    /**
     * Request code 12 matches the replace-photo branch of onActivityResult.
     */
    private fun openFrameSelector() {
        startActivityForResult(
            Intent(this, MultiSelectorFrameActivity::class.java),
            12
        )
    }

    /**
     * Shows the sub-function fragment only while no menu is open. Its FILTER entry opens the
     * filter panel for the current sticker only, unlike the bottom bar's Filter tab.
     */
    private fun showSubFunctions() {
        if (!isMenuOpen) {
            showFragmentBySubFunction(
                SubFunctionFragment.newInstance(
                    object : SubFunctionListener {
                        override fun onSubFunction(subFunctionModel: SubFunctionModel) {
                            when (subFunctionModel.subFunction) {
                                SubFunction.FILTER -> showFilterPanel(false)
                                SubFunction.HORIZONTAL -> flipHorizontal()
                                SubFunction.VERTICAL -> flipVertical()
                                SubFunction.CROP -> openCrop()
                                SubFunction.CHANGE -> openFrameSelector()
                                SubFunction.DISMISS -> resetBottomBar()
                                else -> {}
                            }
                        }
                    }, true),
                SubFunctionFragment.tag(),
                false,
                Transition.RIGHT
            )
        }
    }

    /**
     * The bitmap to crop is passed through the application's oldBitmap field, and the result
     * returns under request 10016.
     */
    private fun openCrop() {
        MainApplication.requireInstance().oldBitmap =
            tlView.bmps[Constant.selected]
        startActivityForResult(Intent(this, CropActivity::class.java), 10016)
    }

    /**
     * Passing null opens the editor for new text; the finished text comes back through
     * onTextAdded.
     */
    fun openTextEditor(textItem: TextItem?) {
        val textEditFragment: TextEditFragment = TextEditFragment.newInstance(textItem)
        textEditFragment.show(this)
        addFragment(textEditFragment, TextEditFragment.tag(), true, Transition.NONE)
    }

    /**
     * Takes the current renderable's bitmap and the stored original at Constant.selected, rotates
     * both by the same angle and swaps them in together, so the pair stays in step.
     */
    private fun flipHorizontal() {
        val view: TemplateView = tlView
        view.selectItem(null, Constant.selected)
        val currentBitmap = view.sfcView_faces.mCanvasThread.cuRenderable.sticker.bitmap
        val rotatedOriginal = ImageUtils.rotate(
            view.getOriginalBitmapFreestyle(Constant.selected),
            180.0f
        )
        view.replaceCurrentBitmaps(ImageUtils.rotate(currentBitmap, 180.0f), rotatedOriginal)
    }

    private fun flipVertical() {
        val view: TemplateView = tlView
        view.selectItem(null, Constant.selected)
        val currentBitmap = view.sfcView_faces.mCanvasThread.cuRenderable.sticker.bitmap
        val rotatedOriginal = ImageUtils.rotate(
            view.getOriginalBitmapFreestyle(Constant.selected),
            360.0f
        )
        view.replaceCurrentBitmaps(ImageUtils.rotate(currentBitmap, 360.0f), rotatedOriginal)
    }

    /**
     * The current template is captured into the application's oldBitmap for the filter fragment,
     * and collageBitmap points to the same bitmap.
     */
    fun showFilterPanel(canDeselect: Boolean) {
        multiStickerMode = canDeselect
        MainApplication.requireInstance().oldBitmap = captureView()
        collageBitmap = MainApplication.requireInstance().oldBitmap
        val filterFragment = FilterFragment.newInstance()
        filterFragment.setFilterListener(this)
        showFragment(
            filterFragment,
            FilterFragment.tag(),
            true,
            Transition.RIGHT
        )
        viewModel.clearSubFunction()
    }

    /**
     * Clears busy, shows the bottom bar, turns off long click on the current image view, restores
     * the sub-function fragment and redraws the stickers.
     */
    private fun resetBottomBar() {
        busy = false
        viewTemplateBottomBar.visibility = View.VISIBLE
        TemplateView.currentImageView?.setlongclickEnable(false)
        setBottomFragment(SubFunctionFragment.tag())
        tlView.refreshStickers()
        clearSubFunction()
    }

    fun openImagePicker() {
        startActivityForResult(
            Intent(this, MultiSelectorFrameActivity::class.java),
            AppConstants.imageCode()
        )
    }

    fun openStickerPicker() {
        showFragment(
            StickerFragment.newInstance(this),
            FilterFragment.tag(),
            true,
            Transition.RIGHT
        )
    }

    override fun openFrameChooser() {
        startActivityForResult(
            Intent(this, MultiSelectorFrameActivity::class.java),
            AppConstants.frameCode()
        )
    }

    fun dismissEditing() {
        TemplateView.activeView.deselect()
        TemplateView.activeView.invalidate()
        setBottomFragment(SubFunctionFragment.tag())
        viewTemplateBottomBar.visible()
    }

    fun setStickerEdit(stickerEdit: StickerViewEdit) {
        if (this.stickerEdit != null) {
            this.stickerEdit!!.setInEdit(false)
        }
        this.stickerEdit = stickerEdit
        stickerEdit.setInEdit(true)
        tlView.refreshStickers()
    }

    /**
     * Ignored when selectedIndex is -1 or past the end of pathList; otherwise the entry and
     * imageUris are updated together.
     */
    fun replaceImageUrl(url: String) {
        val size = pathList.size
        if (selectedIndex in 0 until size) {
            pathList[selectedIndex] = url
            imageUris = pathList.map { Uri.parse(it) }.toMutableList()
        }
    }

    /**
     * Sticker drawing is paused while bitmaps are swapped. In multi mode, bitmaps[i] goes to the
     * i-th unlocked, non-text sticker in list order: for [photo, text, photo], bitmaps[0] and
     * bitmaps[1] go to the two photos. The result list needs at least that many entries.
     */
    fun applyStickerBitmaps(bitmaps: List<Bitmap>) {
        tlView.sfcView_faces.pauseStickers()
        if (multiStickerMode) {
            val snapshot: MutableList<StickerItem> =
                ArrayList<StickerItem>(tlView.sfcView_faces.stickers)
            var i = 0
            for (item in snapshot) {
                if (item.sticker.isLocked || item.sticker.isText) continue
                item.sticker.setBitmap(bitmaps[i])
                i++
            }
            tlView.sfcView_faces.clearStickers()
        } else {
            val current = tlView.currentSticker
            current?.setBitmap(bitmaps[0])
        }

        tlView.sfcView_faces.invalidate()
        closeSubMenu()
    }

    /**
     * Applies a height-to-width ratio: the width starts at screen width and the height is width
     * times ratio, rounded; any exception is logged instead of thrown.
     */
    fun applyScale(ratio: Float) {
        try {
            scale = ratio
            val layoutParams = tlView.layoutParams as FrameLayout.LayoutParams
            var newWidth = screenWidth
            // Example: a 1080 x 1920 screen at density 3 and ratio 4/3 give 1440 high, above the
            // cap of 1920 - 690 = 1230. The height becomes 1230 and the width (1229.5 / 1.333) =
            // 922.
            var newHeight = (newWidth * scale + 0.5f).toInt()
            // Leave room for the bars above and below the template
            if (newHeight > screenHeight - resources.displayMetrics.density * 230.0f) {
                newHeight = (screenHeight - resources.displayMetrics.density * 230.0f).toInt()
                newWidth = ((newHeight - 0.5f) / scale).toInt()
            }
            layoutParams.width = newWidth
            layoutParams.height = newHeight
            layoutParams.gravity = Gravity.CENTER
            width = newWidth
            height = newHeight
            // The new width and height are stored before tlView is resized, because stickers added
            // or resized afterwards read them.
            tlView.updateSize(null, height, width)
            tlView.setRotationDegree(tlView.getRotaitonDegree())
            // After 10 ms the frame, if any, is applied again at the new size and the rotation is
            // set once more, after the layout change has been queued.
            handler?.postDelayed({
                if (pendingData != null) {
                    tlView.applyFrameBean(pendingData, width, height)
                }
                tlView.setRotationDegree(tlView.getRotaitonDegree())
            }, 10L)
        } catch (e: Exception) {
            Log.e("changeScale", e.toString())
        }
    }
}
