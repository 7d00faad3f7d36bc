/*
 * Runs a photo-collage editor screen. initData reads image paths from the "key_list_path" intent
 * extra. The view model decodes those images, and initTemplateView or onTemplateManagerReady
 * places them into tlView using a TemplateManage layout. Bottom fragments for layout, filter,
 * rotate, text, sticker, draw and background call back into this activity through the listener
 * interfaces it implements. Edits to the selected slot pass through static state:
 * Constant.selectedIndex, BaseActivity.bitmaps, and TemplateView.mEditBitmap, mResourceBmp and
 * current. bindViews has to run before initViews, because initViews uses the lateinit brush and
 * paint views that bindViews assigns. Saving draws tlView into a bitmap, hands it to
 * MainApplication, and opens ShareActivity once the interstitial ad closes.
 */
package com.dorvetor.framephoto.ui.screen.collage

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdView
import com.google.firebase.analytics.ktx.logEvent
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.MainApplication
import com.dorvetor.framephoto.base.dialog.common.OnAdClosedListener
import com.dorvetor.framephoto.base.dialog.common.showConfirmDialog
import com.dorvetor.framephoto.base.listener.BackgroundListener
import com.dorvetor.framephoto.base.listener.BackgroundType
import com.dorvetor.framephoto.base.listener.BottomBarCallback
import com.dorvetor.framephoto.base.listener.CollageActionCallback
import com.dorvetor.framephoto.base.listener.CollageCallback
import com.dorvetor.framephoto.base.listener.CollageImageListener
import com.dorvetor.framephoto.base.listener.DirectType
import com.dorvetor.framephoto.base.listener.StickerListener
import com.dorvetor.framephoto.base.listener.SubFunctionListener
import com.dorvetor.framephoto.base.listener.TransformCallback
import com.dorvetor.framephoto.base.task.BaseCanvasTask
import com.dorvetor.framephoto.base.ui.BaseActivity
import com.dorvetor.framephoto.base.ui.BaseView
import com.dorvetor.framephoto.base.ui.LoadedState
import com.dorvetor.framephoto.constant.RequestCode
import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.data.model.TextItem
import com.dorvetor.framephoto.data.model.bean.BackgroundBean
import com.dorvetor.framephoto.data.model.bean.ColorBackground
import com.dorvetor.framephoto.data.model.bean.Constant
import com.dorvetor.framephoto.data.model.bean.FrameResource
import com.dorvetor.framephoto.data.model.bean.GradientBean
import com.dorvetor.framephoto.data.model.bean.ImageBackground
import com.dorvetor.framephoto.data.model.bean.TemplateRes
import com.dorvetor.framephoto.data.model.bean.WBRes
import com.dorvetor.framephoto.data.model.manager.TemplateManage
import com.dorvetor.framephoto.databinding.ActivityCollageBinding
import com.dorvetor.framephoto.ui.customview.BrushDrawingView
import com.dorvetor.framephoto.ui.customview.StickerView
import com.dorvetor.framephoto.ui.customview.StickerViewEdit
import com.dorvetor.framephoto.ui.screen.MainActivity
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunction
import com.dorvetor.framephoto.ui.screen.collage.adapter.model.SubFunctionModel
import com.dorvetor.framephoto.ui.screen.collage.customview.EditPanelView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateTopBar
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.ViewTemplateBottomBar
import com.dorvetor.framephoto.ui.screen.collage.customview.ViewTemplateHorizonList
import com.dorvetor.framephoto.ui.screen.collage.fragment.BottomLayoutFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.BottomFilterFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.BottomLayoutBgBlurFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.BottomStickerFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.filter.BottomSubFunctionFragment
import com.dorvetor.framephoto.ui.screen.collage.fragment.rotate.BottomRotateFragment
import com.dorvetor.framephoto.ui.screen.collage.helper.BitmapScaler
import com.dorvetor.framephoto.ui.screen.crop.CropActivity
import com.dorvetor.framephoto.ui.screen.draw.BottomDrawFragment
import com.dorvetor.framephoto.ui.screen.multiselector.MultiSelectorActivity
import com.dorvetor.framephoto.ui.screen.multiselector.dialog.AddPhotoDialogFragment
import com.dorvetor.framephoto.ui.screen.multiselector.frame.MultiSelectorFrameActivity
import com.dorvetor.framephoto.ui.screen.share.ShareActivity
import com.dorvetor.framephoto.ui.screen.text.AddTextFragment
import com.dorvetor.framephoto.utils.BitmapLoader
import com.dorvetor.framephoto.utils.BitmapUtils
import com.dorvetor.framephoto.utils.DisplayUtils
import com.dorvetor.framephoto.utils.ScreenUtils
import com.dorvetor.framephoto.utils.StorageUtils
import com.dorvetor.framephoto.utils.StringUtils
import com.dorvetor.framephoto.utils.ads.AdsUtils
import com.dorvetor.framephoto.utils.gone
import com.dorvetor.framephoto.utils.visible
import com.xinlan.imageeditlibrary.editimage.view.PaintModeView
import com.xinlan.imageeditlibrary.editimage.view.a.d_2
import kotlinx.android.synthetic.main.activity_collage.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Implements the listener interfaces itself, so each fragment or custom view that receives this
 * activity as a listener calls straight into the methods below.
 */
class CollageActivity2 : BaseActivity<ActivityCollageBinding, CollageActivityViewModel>(),
    EditPanelView.BrushViewChangeListener, View.OnClickListener, BottomBarCallback, StickerListener, CollageCallback,
    TransformCallback, CollageActionCallback, BackgroundListener, CollageImageListener, View.OnTouchListener {

    /**
     * Each callback that notifies this listener checks it for null first, and the notification is
     * skipped while it is null.
     */
    private var collageListener: CollageModeListener? = null
    /**
     * Holds the current stroke width, stroke color and eraser flag; the brush handlers read these
     * values back from it when switching between drawing and erasing.
     */
    lateinit var mPaintThumb: PaintModeView
    override val viewModel: CollageActivityViewModel by viewModel()
    override val layoutId: Int = R.layout.activity_collage
    lateinit var brushDrawingView: BrushDrawingView
    /**
     * Image paths in collage slot order, indexed by Constant.selectedIndex; deleting, changing or
     * re-picking images edits this list, and reloadSelectedImages rebuilds selectedUris from it.
     */
    var selectedPaths: MutableList<String> = ArrayList()
        private set
    /**
     * Passed to the rotate fragment when it opens; each rotate change or reset puts it back to
     * [50, 0].
     */
    private var sliderValues: List<Float>? = null
    /**
     * Snapshot of the intent's path list taken in initData, before any edit; the back dialog sends
     * this list, not selectedPaths, back to the image selector.
     */
    var selectedPathsCopy: List<String>? = null
        private set
    /**
     * Frame reapplied to tlView in onResume and after every resize in changeScale, whenever it is
     * not null; initData sets it to null.
     */
    var currentTemplate: FrameResource? = null
        private set
    lateinit var collage_image_container: View
    private var editPanelView: EditPanelView? = null
    /**
     * Recycled and set to null by releaseResources and onDestroy.
     */
    private var tempImage: Bitmap? = null
    /**
     * Decoded source images, assigned only when bitmapsState delivers a list; BaseActivity.bitmaps
     * holds mutable copies at the same indexes.
     */
    lateinit var mSrcBitmaps: MutableList<Bitmap>
    private var horizonList: ViewTemplateHorizonList? = null
    lateinit var viewTemplateBottomBar1: ViewTemplateBottomBar
    lateinit var txtmessage: TextView
    /**
     * Height of tlView as last computed by changeScale, passed with viewWidth to every setTemplate
     * call.
     */
    var viewHeight = 0
        private set
    private var handler: Handler? = null
    lateinit var containerLayout: FrameLayout
    /**
     * Read once in bindViews, before the first changeScale, and used to cap the collage height.
     */
    private var screenHeight = 0
    private var screenWidth = 0
    /**
     * Collage height divided by width; initData sets it to 1 so the first changeScale sees a ratio
     * of 1/1 for the brush drawing.
     */
    private var scale = 0f
    private var cachedBitmap: Bitmap? = null
    private var initDone = false
    /**
     * Uri form of selectedPaths; deleteCurrentImage removes the same index from both lists so they
     * stay aligned.
     */
    private var selectedUris: MutableList<Uri>? = null
    private var viewWidth = 0
    /**
     * Shadow flag that applyTemplate reapplies after each template switch; removeShadow and the
     * BACKGROUND cancel path set it back to false.
     */
    private var shadow = false
    /**
     * Cleared at the start of every activity result; onResume calls releaseResources only while it
     * is set.
     */
    private var needsReset = false
    lateinit var viewTemplateTopBar: TemplateTopBar
    /**
     * Undo stack of drawing views, with the top entry last; onViewAdd pushes, undo pops, and
     * saveDrawing and onDrawCancel empty it.
     */
    lateinit var addedViews: MutableList<View>
    /**
     * Redo stack, with the top entry last; onViewRemoved and undo push, redo pops, and
     * onDrawCancel and CanvasTask completion empty it.
     */
    lateinit var redoViews: MutableList<View>
    /**
     * Time from SystemClock.elapsedRealtime of the last accepted click, shared by the 1000 ms
     * click debounce in onClick and the 1500 ms debounce on the share button.
     */
    var lastClickTime = 0L
    /**
     * Latest full-collage capture or crop result; it is recycled and set to null in onDestroy.
     */
    private var resultBitmap: Bitmap? = null
    /**
     * True when the filter fragment was opened from the bottom bar, false when opened from the
     * per-image sub-function menu.
     */
    private var fromFilter = true
    var topBarHidden = false
        private set
    lateinit var mtlManager: TemplateManage
    private var currentLayout: TemplateRes? = null
    /**
     * Set once an edit or background change starts; after that, onTemplateManagerReady no longer
     * reloads the images into the template.
     */
    private var layoutChanged = false
    /**
     * Cancelled in onDestroy if it is set and not already cancelled.
     */
    private var saveTask: CanvasTask? = null
    private var currentMode: CollageItemKey? = null
    /**
     * Simple class name sent as SCREEN_NAME with the screen_view analytics event.
     */
    private val screenName: String = this::class.java.simpleName

    /**
     * Adds a rendered text bitmap as a full-size StickerViewEdit child of tlView and selects it.
     * Edit and double tap reopen AddTextFragment with the sticker's TextItem, so onTextDone later
     * gets isNew false. Any exception is only printed, which can leave a partly set-up sticker in
     * the layout.
     */
    private fun addTextSticker(bitmap: Bitmap, item: TextItem) {
        val stickerView = StickerViewEdit(this)
        try {
            stickerView.setHeight(tlView.height)
            stickerView.setBitmapText(bitmap)
            stickerView.setTextItem(item)
            // -1 is MATCH_PARENT for both dimensions, so the sticker view covers all of tlView.
            val params = RelativeLayout.LayoutParams(-1, -1)
            tlView.addView(stickerView, params)
            selectSticker(stickerView)
            stickerView.setOperationListener(object : StickerView.OperationListener {
                override fun onSelect(sticker: StickerView?) {
                    selectSticker(stickerView)
                    stickerView.bringToFront()
                }

                override fun onEdit(sticker: StickerView?) {
                    if (sticker != null) {
                        // The cast holds because this listener is only ever attached to the
                        // StickerViewEdit created above.
                        val editSticker = sticker as StickerViewEdit
                        selectSticker(editSticker)
                        openTextFragment(editSticker.textItem)
                    }
                }

                override fun onDelete() {
                    tlView.removeView(stickerView)
                }

                override fun onDoubleTap(sticker: StickerView?) {
                    if (sticker != null) {
                        val editSticker = sticker as StickerViewEdit
                        selectSticker(editSticker)
                        openTextFragment(editSticker.textItem)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the width in borderWidth so onBackgroundTypeSelected can copy it into the view model,
     * then reapplies the current rotation degree after changing the border.
     */
    private fun changeBorderWidth(width: Int) {
        borderWidth = width
        tlView.setBorder(width, width * 2, -1)
        tlView.setRotationDegree(tlView.rotaitonDegree)
    }

    /**
     * The corner value is in dp and is stored in borderColor; onBackgroundTypeSelected copies that
     * field into viewModel.borderColor, and the BORDER cancel path reads it back from there as the
     * corner.
     */
    private fun changeBorderCorner(corner: Int) {
        borderColor = corner
        tlView.setCornerRadius(ScreenUtils.dpToPx(this, corner))
    }

    /**
     * Every template switch sizes the template to the current viewHeight and viewWidth, restarts
     * rotation at 0 and reapplies the current shadow flag.
     */
    private fun applyTemplate(res: TemplateRes) {
        tlView.setTemplate(res, viewHeight, viewWidth)
        tlView.setRotationDegree(0)
        tlView.setShadow(shadow)
    }

    /**
     * Drops the brush view's drawing cache, then draws tlView into a new ARGB_8888 bitmap of
     * tlView's current size. The caller owns the returned bitmap. Bitmap.createBitmap throws if
     * tlView has not been laid out yet, because its width or height is then 0.
     */
    private fun captureEditorBitmap(): Bitmap {
        val brushView = tlView.photoEditorView.brushDrawingView
        if (brushView != null) {
            brushView.drawingCache?.recycle()
        }
        tlView.photoEditorView.brushDrawingView?.destroyDrawingCache()
        tlView.invalidate()
        val bitmap = Bitmap.createBitmap(tlView.width, tlView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        tlView.draw(canvas)
        return bitmap
    }

    /**
     * Leaves brush mode, brings the bottom bar back in place of the per-image menu, disables long
     * click on the current slot if there is one, clears the selection and frees popup resources.
     */
    private fun hideSubFunction() {
        BaseActivity.isBrushMode = false
        viewTemplateBottomBar1.visibility = View.VISIBLE
        removeFragment(BottomSubFunctionFragment.fragmentTag())
        TemplateView.current?.setlongclickEnable(false)
        tlView.clearSelect()
        releaseResources()
    }

    /**
     * Uses request code 12, whose branch in onActivityResult replaces the image in the slot at
     * Constant.selectedIndex.
     */
    private fun openChangeImage() {
        try {
            startActivityForResult(Intent(this, MultiSelectorFrameActivity::class.java), 12)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hands the selected slot's bitmap to the crop screen through MainApplication; the 10016
     * result branch reads the cropped bitmap back. A null slot bitmap does nothing, and an index
     * past the list end throws.
     */
    private fun openCropWithBitmap() {
        val bitmap: Bitmap? = BaseActivity.bitmaps[Constant.selectedIndex]
        if (bitmap != null) {
            MainApplication.instance.setSourceBitmap(bitmap)
            startActivityForResult(Intent(this, CropActivity::class.java), 10016)
        }
    }

    /**
     * Removes the selected slot from both selectedPaths and selectedUris. It then reloads the
     * collage with the remaining images, or leaves the screen when none remain. For example, with
     * 3 images and selectedIndex 1, the second path and uri are removed and the view model reloads
     * 2. The loading indicator shown here is hidden by the bitmapsState observer once the new
     * bitmaps arrive.
     */
    private fun deleteCurrentImage() {
        showLoading()
        removeFragment(BottomSubFunctionFragment.fragmentTag())
        viewTemplateBottomBar1.visible()
        selectedPaths.removeAt(Constant.selectedIndex)
        val uris = selectedUris
        if (uris != null) {
            uris.removeAt(Constant.selectedIndex)
            viewModel.onImageChanged(Constant.selectedIndex, MainActivity.ScreenType.COLLAGE)
            if (uris.size > 0) {
                viewModel.setAdapterCollage(context(), uris)
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * Mapped to the HORIZONTAL sub-function. It prepares the selected slot with the swap flag off
     * and replaces the shared edit bitmap with a fresh mutable copy of the slot's source. copy is
     * called directly on mResourceBmp, so prepareEdit must have left it non-null.
     */
    private fun rotateBy180() {
        tlView.prepareEdit(Constant.selectedIndex, false)
        TemplateView.mEditBitmap = null
        val resourceBmp = TemplateView.mResourceBmp
        TemplateView.mEditBitmap = resourceBmp.copy(resourceBmp.config, true)
        tlView.flipImage(180f)
    }

    /**
     * The fragment receives sliderValues, which the rotate callbacks keep at [50, 0].
     */
    private fun openRotateFragment() {
        addFragment(
            BottomRotateFragment.newInstance(sliderValues, this),
            BottomRotateFragment.fragmentTag(),
            true,
            BaseView.AnimationType.RIGHT
        )
    }

    /**
     * Prepares the selected slot with the swap flag on, gives TemplateView a fresh mutable copy of
     * the slot bitmap, then starts swap mode from that slot.
     */
    private fun swapImage() {
        e.a.a.e_2.b(this, resources.getString(R.string.title_sub_swap_info), 0).show()
        tlView.prepareEdit(Constant.selectedIndex, true)
        TemplateView.mEditBitmap = null
        val resourceBmp = TemplateView.mResourceBmp
        TemplateView.mEditBitmap = resourceBmp.copy(resourceBmp.config, true)
        tlView.startSwap(Constant.selectedIndex)
    }

    /**
     * Mapped to the VERTICAL sub-function; it follows the same preparation as rotateBy180 but
     * flips by 360.
     */
    private fun rotateBy360() {
        tlView.prepareEdit(Constant.selectedIndex, false)
        TemplateView.mEditBitmap = null
        val resourceBmp = TemplateView.mResourceBmp
        TemplateView.mEditBitmap = resourceBmp.copy(resourceBmp.config, true)
        tlView.flipImage(360f)
    }

    /**
     * The dialog gets the view model's edited flag, so its behavior depends on whether anything
     * changed.
     */
    private fun onBackClicked() {
        val isEdited = viewModel.isEdited()
        val message = getString(R.string.com_back_message)
        showBackDialog(this, isEdited, message)
    }

    /**
     * Takes the current sticker out of edit mode, then captures and shares 100 ms later on the
     * main looper, after the UI messages already queued. When storage is unavailable, the loading
     * indicator is hidden and nothing is shared. Only FileNotFoundException is caught; other
     * errors from the capture propagate.
     */
    private fun saveImage() {
        if (currentSticker != null) {
            (currentSticker as StickerViewEdit).setInEdit(false)
        }
        showSaveLoading()
        Handler().postDelayed({
            try {
                val bitmap = captureEditorBitmap()
                if (StorageUtils.isStorageAvailable(this)) {
                    shareImage(bitmap)
                } else {
                    hideLoading()
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }, 100L)
    }

    /**
     * -1 is opaque white as an Android color int, so removing the shadow also resets the collage
     * background to white.
     */
    private fun removeShadow() {
        shadow = false
        tlView.setShadow(false)
        tlView.setBackgroundColor(-1)
    }

    /**
     * The bitmap is stored in MainApplication before the ad shows; ShareActivity is started and
     * the view model marked saved only in onAdClosed.
     */
    @Throws(FileNotFoundException::class)
    private fun shareImage(bitmap: Bitmap) {
        MainApplication.instance.setShareBitmap(bitmap)
        showInterstitialAd(object : OnAdClosedListener {
            override fun onAdClosed() {
                startActivity(Intent(this@CollageActivity2, ShareActivity::class.java))
                viewModel.onSaved()
            }
        })
    }

    /**
     * Shows the per-image action menu unless isBusy reports otherwise. Every action except SWAP
     * and DISMISS first hides the selection border. Types not listed in the when are ignored.
     */
    private fun showSubFunctionFragment() {
        if (isBusy()) {
            return
        }
        showFragment(BottomSubFunctionFragment.newInstance(object : SubFunctionListener {
            override fun onItemClick(subFunctionModel: SubFunctionModel) {
                when (subFunctionModel.type) {
                    SubFunction.SWAP -> swapImage()
                    SubFunction.ROTATE -> {
                        tlView?.hideSelectBorder()
                        openRotateFragment()
                    }
                    SubFunction.FILTER -> {
                        tlView?.hideSelectBorder()
                        openFilterFragment(false)
                    }
                    SubFunction.HORIZONTAL -> {
                        tlView?.hideSelectBorder()
                        rotateBy180()
                    }
                    SubFunction.VERTICAL -> {
                        tlView?.hideSelectBorder()
                        rotateBy360()
                    }
                    SubFunction.CROP -> {
                        tlView?.hideSelectBorder()
                        openCropWithBitmap()
                    }
                    SubFunction.CHANGE -> {
                        tlView?.hideSelectBorder()
                        openChangeImage()
                    }
                    SubFunction.DELETE -> {
                        tlView?.hideSelectBorder()
                        deleteCurrentImage()
                    }
                    SubFunction.DISMISS -> hideSubFunction()
                    else -> {
                    }
                }
            }
        }, false), BottomSubFunctionFragment.fragmentTag(), false, BaseView.AnimationType.RIGHT)
    }

    override fun onBottomBarHidden() {
        hideSubFunction()
    }

    fun pickImageSticker() {
        startActivityForResult(Intent(this, MultiSelectorFrameActivity::class.java), RequestCode.stickerImage)
    }

    /**
     * Reports the shared BaseActivity flag, which hideSubFunction resets to false.
     */
    override fun isBrushDrawing(): Boolean {
        return BaseActivity.isBrushMode
    }

    /**
     * Resets sliderValues to [50, 0] and rebuilds the shared edit bitmap from the slot source
     * before rotating. When mResourceBmp is null, mEditBitmap stays null.
     */
    override fun onRotateChanged(rotate: Float) {
        sliderValues = listOf(50f, 0f)
        tlView.prepareEdit(Constant.selectedIndex, false)
        TemplateView.mEditBitmap = null
        val resourceBmp = TemplateView.mResourceBmp
        if (resourceBmp != null) {
            TemplateView.mEditBitmap = resourceBmp.copy(resourceBmp.config, true)
        }
        tlView.rotateImage(rotate, d_2.ROTATE)
    }

    /**
     * Returns the shared list itself, so changes made through it affect BaseActivity.bitmaps.
     */
    override fun getBrushBitmaps(): List<Bitmap> {
        return BaseActivity.bitmaps
    }

    fun openStickerFragment() {
        addFragment(
            BottomStickerFragment.newInstance(this),
            BottomStickerFragment.fragmentTag(),
            true,
            BaseView.AnimationType.RIGHT
        )
    }

    /**
     * The ratio and type are kept in fields that onBackgroundTypeSelected copies into the view
     * model, and the RATIO cancel path restores them from there.
     */
    override fun onTransformChanged(rate: Float, type: Int) {
        ratio = rate
        ratioType = type
        changeScale(rate, type)
    }

    /**
     * Adds a bitmap as a full-size, selected image sticker on tlView. Unlike text stickers, edit
     * and double tap do nothing; select brings it to the front, and delete removes it from tlView.
     */
    fun addImageSticker(bitmap: Bitmap) {
        val stickerView = StickerViewEdit(this)
        try {
            stickerView.setHeight(tlView.height)
            stickerView.setBitmap(bitmap)
            val params = RelativeLayout.LayoutParams(-1, -1)
            tlView.addView(stickerView, params)
            selectSticker(stickerView)
            stickerView.setOperationListener(object : StickerView.OperationListener {
                override fun onSelect(sticker: StickerView?) {
                    selectSticker(stickerView)
                    stickerView.bringToFront()
                }

                override fun onDelete() {
                    tlView.removeView(stickerView)
                }

                override fun onEdit(sticker: StickerView?) {
                }

                override fun onDoubleTap(sticker: StickerView?) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Once set, onTemplateManagerReady stops pushing the source images into the template again.
     */
    override fun onEditStarted() {
        layoutChanged = true
    }

    /**
     * The width is always stored on the thumb. It becomes the eraser size in eraser mode, and
     * otherwise the brush size, together with the thumb's stroke color.
     */
    override fun onPaintStrokeWidthChanged(width: Float) {
        mPaintThumb.setPaintStrokeWidth(width)
        if (mPaintThumb.getEraser()) {
            brushDrawingView.setBrushEraserSize(width)
            brushDrawingView.brushEraser()
        } else {
            brushDrawingView.setBrushDrawingMode(true)
            brushDrawingView.setBrushColor(mPaintThumb.getStokenColor())
            brushDrawingView.setBrushSize(width)
        }
    }

    /**
     * Same steps as onRotateChanged, but the rotation is applied in reset mode.
     */
    override fun onRotateReset(rotate: Float) {
        sliderValues = listOf(50f, 0f)
        tlView.prepareEdit(Constant.selectedIndex, false)
        TemplateView.mEditBitmap = null
        val resourceBmp = TemplateView.mResourceBmp
        if (resourceBmp != null) {
            TemplateView.mEditBitmap = resourceBmp.copy(resourceBmp.config, true)
        }
        tlView.rotateImage(rotate, d_2.RESET)
    }

    /**
     * A null item opens the fragment for new text; an existing item comes from a sticker being
     * edited.
     */
    fun openTextFragment(item: TextItem?) {
        val fragment = AddTextFragment.newInstance(item)
        fragment.setListener(this)
        openFragment(fragment, AddTextFragment.fragmentTag(), true, BaseView.AnimationType.NONE)
    }

    /**
     * Resizes tlView and the paint view to screen width times the ratio, capping the height at the
     * screen height minus 230 dp. For example, with width 1080, ratio 4/3, screen height 1920 and
     * density 3, the raw height of 1440 exceeds 1920 - 690 = 1230. The height becomes 1230 and the
     * width (1230 - 0.5) / 1.3333334, truncated to 922. The brush drawing is scaled by new ratio /
     * old ratio before scale is overwritten. Any exception is only logged.
     */
    fun changeScale(rate: Float, type: Int?) {
        try {
            brushDrawingView.scaleDrawing(rate / scale, screenWidth)
            scale = rate
            val params = tlView.layoutParams as FrameLayout.LayoutParams
            var width = screenWidth
            var height = (width * scale + 0.5f).toInt()
            // Keeps 230 dp of screen height free for the bars around the collage.
            if (height > screenHeight - resources.displayMetrics.density * 230f) {
                height = (screenHeight - resources.displayMetrics.density * 230f).toInt()
                // Recomputes the width from the capped height, so the ratio is kept and the
                // collage becomes narrower than the screen.
                width = ((height - 0.5f) / scale).toInt()
            }
            params.width = width
            params.height = height
            viewWidth = width
            viewHeight = height
            params.gravity = Gravity.CENTER
            // Passes a null template with the new size, and reapplies the rotation to match.
            tlView.setTemplate(null, viewHeight, viewWidth)
            tlView.setRotationDegree(tlView.rotaitonDegree)
            paint_view.visible()
            paint_view.layoutParams = params
            paint_view.invalidate()
            // handler is created in initData, so before that this delayed step is skipped. After
            // 100 ms it refits the current frame to the new size and lays out the brush view
            // again.
            handler?.postDelayed({
                if (currentTemplate != null) {
                    tlView.updateFrame(currentTemplate, viewWidth, viewHeight)
                }
                tlView.setRotationDegree(tlView.rotaitonDegree)
                paint_view.brushDrawingView.requestLayout()
            }, 100L)
        } catch (e: Exception) {
            Log.e("changeScale", e.toString())
        }
    }

    /**
     * A new stroke discards only the newest redo entry, then is pushed onto the undo stack.
     */
    override fun onViewAdd(drawingView: BrushDrawingView?) {
        if (redoViews.size > 0) {
            redoViews.removeAt(redoViews.size - 1)
        }
        addedViews.add(drawingView as View)
        val listener = collageListener
        if (listener != null) {
            listener.collageItemAdded(CollageItemKeyType.BRUSH_DRAWING, addedViews.size)
        }
    }

    /**
     * Rebuilds the uri list from selectedPaths and asks the view model to decode it; the loading
     * indicator shown here is hidden by the bitmapsState observer.
     */
    fun reloadSelectedImages() {
        selectedUris = selectedPaths.map { Uri.parse(it) }.toMutableList()
        selectedUris?.let {
            showLoading()
            viewModel.setAdapterCollage(context(), it)
        }
    }

    /**
     * The color is always stored on the thumb, but it is applied to the brush only outside eraser
     * mode, so an active eraser keeps working.
     */
    override fun onPaintColorChanged(color: Int) {
        mPaintThumb.setPaintStrokeColor(color)
        if (!mPaintThumb.getEraser()) {
            brushDrawingView.setBrushDrawingMode(true)
            brushDrawingView.setBrushColor(color)
            brushDrawingView.setBrushSize(mPaintThumb.getStokenWidth())
        }
    }

    /**
     * Restores the banner and top bar hidden by showDrawFragment, after saveDrawing captures the
     * collage with its strokes.
     */
    override fun onDrawDone() {
        ad_view_container.visible()
        saveDrawing()
        templateTopBar.visibility = View.VISIBLE
        topBarHidden = false
    }

    /**
     * A null path is ignored. Otherwise the choice is kept in the blur fields, which onBlurChanged
     * later copies into the view model, and the blurred background is loaded.
     */
    override fun onTemplateSelected(path: String?, blur: Int, position: Int, isCustom: Boolean) {
        if (path != null) {
            blurPosition = position
            blurRadius = blur
            isCustomBlur = isCustom
            blurPath = path
            viewModel.loadBlurBackground(path, blur, position, this)
        }
    }

    /**
     * Switches the brush view between erasing and drawing, and records the mode on the thumb so
     * later width and color changes follow it.
     */
    override fun setEraserMode(isEraser: Boolean) {
        if (isEraser) {
            brushDrawingView.brushEraser()
        } else {
            brushDrawingView.setBrushDrawingMode(true)
        }
        mPaintThumb.setEraser(isEraser)
    }

    /**
     * Swaps the bottom bar for the per-image menu, stops editing the current sticker and leaves
     * select mode.
     */
    override fun onBottomBarClosed() {
        viewTemplateBottomBar1.visibility = View.GONE
        showSubFunctionFragment()
        currentSticker?.setInEdit(false)
        viewModel.setSelectMode(false)
    }

    /**
     * Dismisses the template popup list if it is shown, drops the edit panel, recycles tempImage
     * and clears the bottom bar selection. An exception from dismiss is only logged, and
     * horizonList then keeps its old value.
     */
    override fun releaseResources() {
        if (horizonList != null) {
            try {
                horizonList!!.dismiss()
                horizonList = null
            } catch (e: Exception) {
                Log.e("CollageActivity", e.message)
            }
        }
        if (editPanelView != null) {
            editPanelView = null
        }
        if (tempImage != null) {
            if (!tempImage!!.isRecycled) {
                tempImage!!.recycle()
            }
        }
        tempImage = null
        viewTemplateBottomBar1.clearSelected()
    }

    /**
     * Copies the intent paths into selectedPaths and a separate snapshot, then resets the
     * per-session state. scale becomes 1 and the Handler used by changeScale is created, so this
     * must run before the first changeScale in bindViews.
     */
    fun initData() {
        if (!initDone) {
            initDone = true
        }
        val paths = intent.getStringArrayListExtra("key_list_path")
        if (paths != null) {
            selectedPaths.clear()
            selectedPaths.addAll(paths)
            selectedPathsCopy = selectedPaths.toMutableList()
        }
        shadow = false
        cachedBitmap = null
        currentTemplate = null
        viewHeight = 0
        scale = 1f
        handler = Handler()
    }

    /**
     * Type 2 changes the border width and type 3 the corner radius; other types are ignored. For
     * example, (2, 10) calls changeBorderWidth(10), which sets the border to 10 and 20.
     */
    override fun onBorderChanged(type: Int, value: Int) {
        if (type != 2) {
            if (type == 3) {
                changeBorderCorner(value)
            }
        } else {
            changeBorderWidth(value)
        }
    }

    /**
     * Hides the banner and marks the top bar hidden while drawing; onDrawDone and onDrawCancel
     * undo both.
     */
    fun showDrawFragment() {
        ad_view_container.gone()
        topBarHidden = true
        viewModel.setPaintThumb(mPaintThumb)
        val fragment = BottomDrawFragment.newInstance()
        fragment.setListener(this)
        addFragment(fragment, "BottomDrawFragment", true, BaseView.AnimationType.RIGHT)
    }

    override fun setGradientBackground(wBRes: WBRes) {
        tlView.setViewGradientBackground(wBRes)
    }

    /**
     * Captures the whole collage and stores it in MainApplication as the filter source, keeping it
     * as resultBitmap, then asks the view model to load the filter cache.
     */
    fun openFilterFragment(fromFilter: Boolean) {
        this.fromFilter = fromFilter
        val app = MainApplication.instance
        app.setSourceBitmap(captureEditorBitmap())
        resultBitmap = app.getSourceBitmap()
        val fragment = BottomFilterFragment.newInstance()
        fragment.setListener(this)
        addFragment(fragment, BottomFilterFragment.fragmentTag(), true, BaseView.AnimationType.RIGHT)
        viewModel.loadFilterCache()
    }

    /**
     * res must be a TemplateRes; a null or any other type makes the cast throw. The template is
     * stored in templateRes for the cancel path and applied.
     */
    override fun onTemplateApplied(bitmap: Bitmap?, res: WBRes?) {
        val template = res as TemplateRes
        templateRes = template
        viewModel.layoutApplied.value = true
        applyTemplate(template)
    }

    /**
     * Sets up the undo and redo stacks, the default brush of width 5 and color 0, the banner, a
     * white background and the two bitmap observers, then starts decoding the selected images.
     */
    override fun initViews() {
        addedViews = ArrayList()
        redoViews = ArrayList()
        mPaintThumb.setPaintStrokeWidth(5f)
        mPaintThumb.setPaintStrokeColor(0)
        brushDrawingView.setBrushColor(mPaintThumb.getStokenColor())
        brushDrawingView.setBrushEraserSize(mPaintThumb.getStokenWidth())
        brushDrawingView.setBrushSize(mPaintThumb.getStokenWidth())
        adView = AdView(this)
        ad_view_container.addView(adView)
        // Global layout can fire on every layout pass; the isAdLoaded flag limits the banner
        // request to the first one.
        ad_view_container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!isAdLoaded) {
                    isAdLoaded = true
                    AdsUtils.loadBanner(adView, this@CollageActivity2)
                }
            }
        })
        val colorBackground = ColorBackground()
        colorBackground.setColor(-1)
        tlView.setBackgroundColorView(colorBackground)
        backgroundBean = colorBackground
        sliderValues = listOf(50f, 0f)
        DisplayUtils.setup(this)
        val defaultAdjust = CollageItemKey.BRIGHTEN
        // A single decoded image is scaled through BitmapScaler with setMaxSize(800) and the
        // delivered options before it is set as the selected bitmap.
        viewModel.bitmapState.observe(this, Observer { state ->
            if (state is LoadedState) {
                val scaler = BitmapScaler.with(context())
                scaler.setMaxSize(800)
                scaler.setOptions(state.options)
                val bitmap = scaler.scale(state.source)
                templateView.setSelectedBitmap(bitmap, false)
            }
        })
        // Stores the decoded sources and puts a mutable copy of each at the same index in
        // BaseActivity.bitmaps. For a single image with positive width, it builds a TemplateManage
        // using that image's size. It then fills the template and hides loading. An empty list
        // leaves the loading indicator shown.
        viewModel.bitmapsState.observe(this, Observer { list ->
            if (list != null) {
                tlView.clearSelect()
                mSrcBitmaps = list
                BaseActivity.bitmaps = ArrayList()
                for (i in 0 until mSrcBitmaps.size) {
                    BaseActivity.bitmaps.add(mSrcBitmaps[i].copy(mSrcBitmaps[i].config, true))
                }
                if (mSrcBitmaps.size >= 1) {
                    if (mSrcBitmaps.size == 1) {
                        if (list[0].width <= 0) {
                            mSrcBitmaps.size
                        } else {
                            mtlManager = TemplateManage(this, mSrcBitmaps.size, list[0].width, list[0].height)
                        }
                    }
                    initTemplateView()
                    hideLoading()
                }
            }
        })
        viewModel.loadBackgrounds()
        reloadSelectedImages()
    }

    fun applyGradient(wBRes: WBRes) {
        tlView.setViewGradientBackground(wBRes)
    }

    /**
     * A null resource resets to white. A ColorBackground is applied directly. A BackgroundBean
     * must also be an ImageBackground for the cast; its file name, ASSERT or CACHE location and
     * TITLE or SCALE fit are copied into a new bean. Any other type is ignored.
     */
    override fun applyBackground(res: WBRes?) {
        if (res == null) {
            val colorBackground = ColorBackground()
            colorBackground.setColor(-1)
            tlView.setBackgroundColorView(colorBackground)
            backgroundBean = tlView.backgroundBean
        } else if (res is ColorBackground) {
            tlView.setBackgroundColorView(res)
        } else if (res is BackgroundBean) {
            val imageBackground = res as ImageBackground
            val bean = BackgroundBean()
            bean.setContext(this)
            bean.setImageFileName(imageBackground.imageFileName)
            if (imageBackground.imageType == WBRes.LocationType.ASSERT) {
                bean.setImageType(WBRes.LocationType.ASSERT)
            } else if (imageBackground.imageType == WBRes.LocationType.CACHE) {
                bean.setImageType(WBRes.LocationType.CACHE)
            }
            if (imageBackground.fitType == ImageBackground.Kind.TITLE) {
                bean.setFitType(ImageBackground.Kind.TITLE)
            } else if (imageBackground.fitType == ImageBackground.Kind.SCALE) {
                bean.setFitType(ImageBackground.Kind.SCALE)
            }
            tlView.setBackgroundImage(1, bean)
        }
    }

    /**
     * initData runs first so that scale and handler are ready for the changeScale call at the end.
     * The lateinit views that initViews needs are assigned here.
     */
    override fun bindViews() {
        initData()
        paint_view.setOnClickListener(this)
        containerLayout = findViewById(R.id.container)
        mPaintThumb = findViewById(R.id.paint_thumb)
        viewTemplateBottomBar1 = findViewById(R.id.viewTemplateBottomBar1)
        tlView = findViewById(R.id.templateView)
        brushDrawingView = paint_view.brushDrawingView
        brushDrawingView.setBrushViewChangeListener(this)
        viewTemplateBottomBar1.setOnTemplateBottomBarItemClickListener(BottomBarListener())
        viewTemplateTopBar = findViewById(R.id.templateTopBar)
        viewTemplateTopBar.setOnTemplateTopBarListener(TopBarListener())
        tlView.isDrawingCacheEnabled = true
        tlView.setOnClickListener(this)
        txtmessage = findViewById(R.id.txtmessage)
        // With a single selected path, the hint text is hidden from the start.
        val uris = selectedPaths
        if (uris != null) {
            if (uris.size == 1) {
                txtmessage.visibility = View.GONE
            }
        }
        collage_image_container = findViewById(R.id.collage_image_container)
        screenHeight = ScreenUtils.getScreenHeight(this)
        screenWidth = ScreenUtils.getScreenWidth(this)
        // Starts with a square collage: the width is the screen width and the height is the same,
        // unless capped by changeScale.
        changeScale(1f, null)
    }

    /**
     * Stores the current border, ratio, layout and background state in the view model as the point
     * onCancelEdit restores to. On reset, the blur selection is cleared, and the background color
     * is set to white unless the type is COLOR.
     */
    override fun onBackgroundTypeSelected(isReset: Boolean, typeBackground: BackgroundType) {
        layoutChanged = true
        templateTopBar.visible()
        if (isReset) {
            backgroundBean = templateView.backgroundBean
            viewModel.blurPath.value = null
            viewModel.blurPosition.value = 0
        }
        if (typeBackground != BackgroundType.COLOR && isReset) {
            viewModel.backgroundColor.value = -1
        }
        // Opening the background picker after a blur change resets the blur defaults to radius 25,
        // no custom path and a white color.
        if (typeBackground == BackgroundType.BACKGROUND && viewModel.blurChanged.value == true) {
            val vm = viewModel
            vm.blurRadius.value = 25
            vm.customBlurPath.value = ""
            vm.customBlurEnabled.value = false
            vm.backgroundColor.value = -1
            blurPosition = 0
        }
        if (typeBackground == BackgroundType.RATIO) {
            viewModel.ratioType.value = ratioType
            viewModel.ratio.value = ratio
        }
        viewModel.borderWidth.value = borderWidth
        viewModel.borderColor.value = borderColor
        viewModel.layout.value = templateRes
    }

    /**
     * Removed strokes become redo entries; the listener receives the size of the undo stack, which
     * is left unchanged here.
     */
    override fun onViewRemoved(drawingView: BrushDrawingView?) {
        redoViews.add(drawingView as View)
        val listener = collageListener
        if (listener != null) {
            listener.collageItemRemoved(CollageItemKeyType.BRUSH_DRAWING, addedViews.size)
        }
    }

    /**
     * Dismisses and drops the template popup list only if it is shown.
     */
    override fun releaseHorizonList() {
        if (horizonList != null) {
            horizonList!!.dismiss()
            horizonList = null
        }
    }

    /**
     * The filter runs inside launch, and loading is hidden only after applyFilter returns within
     * that coroutine.
     */
    override fun onFilterSelected(index: Int, filterItem: FilterItem) {
        showLoading()
        launch {
            tlView.applyFilter(index, filterItem)
            hideLoading()
        }
    }

    /**
     * Replaces the collage's paths with the new list and decodes them again.
     */
    override fun onCollageChanged(listCollage: List<String>) {
        selectedPaths.clear()
        selectedPaths.addAll(listCollage)
        reloadSelectedImages()
    }

    /**
     * Skipped when firebaseAnalytics is null.
     */
    override fun logScreenView() {
        firebaseAnalytics?.logEvent("screen_view") {
            param("SCREEN_NAME", screenName)
        }
    }

    /**
     * Throws away all strokes and both history stacks, then restores the banner and top bar.
     */
    override fun onDrawCancel() {
        ad_view_container.visible()
        brushDrawingView.clearAll()
        addedViews.clear()
        redoViews.clear()
        templateTopBar.visibility = View.VISIBLE
        topBarHidden = false
    }

    /**
     * Reverts the given edit to the state stored by onBackgroundTypeSelected, filling missing
     * values with defaults: ratio 1 with type 0, border width 13 with corner 0, and currentLayout
     * for the layout. For BACKGROUND, a null backgroundBean means a blur background was active, so
     * the blur is reloaded. Blur is reloaded only when path, position and radius are all set.
     */
    override fun onCancelEdit(direct: DirectType) {
        when (direct) {
            DirectType.RATIO -> {
                val vm = viewModel
                if (vm.ratio.value == null) {
                    vm.ratio.value = 1f
                    vm.ratioType.value = 0
                }
                val value = vm.ratio.value
                if (value != null) {
                    changeScale(value, vm.ratioType.value)
                }
            }
            DirectType.BACKGROUND -> {
                shadow = false
                tlView.setShadow(false)
                // onBlurChanged sets backgroundBean to null, so null here means the background is
                // blurred.
                if (backgroundBean == null) {
                    val vm = viewModel
                    val path = vm.blurPath.value
                    if (path != null) {
                        val position = vm.blurPosition.value
                        if (position != null) {
                            val blur = vm.blurRadius.value
                            if (blur != null) {
                                vm.loadBlurBackground(path, blur, position, this)
                            }
                        }
                    }
                    return
                }
                val bean = backgroundBean
                if (bean != null) {
                    if (bean is GradientBean) {
                        applyGradient(bean)
                    } else if (bean is ColorBackground) {
                        applyBackground(bean)
                    } else if (bean is BackgroundBean) {
                        applyBackground(bean)
                    }
                }
            }
            DirectType.BORDER -> {
                val vm = viewModel
                if (vm.borderWidth.value == null) {
                    vm.borderWidth.value = 13
                }
                if (vm.borderColor.value == null) {
                    vm.borderColor.value = 0
                }
                val width = vm.borderWidth.value
                if (width != null) {
                    changeBorderWidth(width)
                    tlView.invalidate()
                }
                val corner = vm.borderColor.value
                if (corner != null) {
                    changeBorderCorner(corner)
                    tlView.invalidate()
                }
            }
            DirectType.LAYOUT -> {
                val vm = viewModel
                if (vm.layout.value == null) {
                    vm.layout.value = currentLayout
                }
                val layout = vm.layout.value
                if (layout != null) {
                    applyTemplate(layout)
                }
            }
            // Without a blur path, the stored background bean is reapplied, or white if there is
            // none. Otherwise radius 25 and position 0 fill any missing values before the blur is
            // reloaded.
            DirectType.BLURBACKGROUND -> {
                val vm = viewModel
                if (vm.blurPath.value == null) {
                    if (backgroundBean == null) {
                        val colorBackground = ColorBackground()
                        colorBackground.setColor(-1)
                        applyBackground(colorBackground)
                        return
                    }
                    val bean = backgroundBean
                    if (bean != null) {
                        if (bean is GradientBean) {
                            applyGradient(bean)
                        } else if (bean is ColorBackground) {
                            applyBackground(bean)
                        } else if (bean is BackgroundBean) {
                            applyBackground(bean)
                        }
                    }
                    return
                }
                if (vm.blurRadius.value == null) {
                    vm.blurRadius.value = 25
                }
                if (vm.blurPosition.value == null) {
                    vm.blurPosition.value = 0
                }
                val path = vm.blurPath.value
                if (path != null) {
                    val position = vm.blurPosition.value
                    if (position != null) {
                        val blur = vm.blurRadius.value
                        if (blur != null) {
                            vm.loadBlurBackground(path, blur, position, this)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * The index selects an entry of Constant.stickerResources; an out-of-range index throws. The
     * drawable is decoded at its resource size.
     */
    override fun onStickerResourceChosen(index: Int) {
        val bitmap = BitmapFactory.decodeResource(resources, Constant.stickerResources[index])
        addImageSticker(bitmap)
    }

    /**
     * The top bar is hidden while the layout fragment is open; the back key shows it again when it
     * pops a fragment.
     */
    fun openLayoutFragment() {
        val fragment = BottomLayoutFragment.newInstance(selectedPaths)
        fragment.setListener(this)
        addFragment(fragment, BottomLayoutFragment.fragmentTag(), true, BaseView.AnimationType.RIGHT)
        templateTopBar.gone()
    }

    /**
     * -1 is Activity.RESULT_OK, so cancelled results are ignored. Code 12 replaces the selected
     * slot's image, 10012 adds a picked image as a sticker, 10016 applies a crop, and 10018 stores
     * a custom blur image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        needsReset = false
        if (resultCode == -1) {
            when (requestCode) {
                12 -> {
                    try {
                        if (data == null || StringUtils.isEmptyOrNull(data.dataString.toString())) {
                            Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                            return
                        }
                        val path = data.getStringExtra("key_path")
                        // The decode size comes from 365 dp and the number of images.
                        BitmapLoader.load(
                            this,
                            BitmapUtils.calculateSize(
                                (365 * resources.displayMetrics.density).toInt(),
                                selectedPaths.size
                            ), path, object : BitmapLoader.LoadCallback {
                                override fun onLoaded(bitmap: Bitmap?) {
                                    if (bitmap != null) {
                                        // A missing path is stored as an empty string.
                                        selectedPaths[Constant.selectedIndex] = path ?: ""
                                        val size = mSrcBitmaps.size
                                        // Every source entry equal to the template's selected
                                        // bitmap is replaced in both mSrcBitmaps and
                                        // BaseActivity.bitmaps, so the two lists keep matching
                                        // indexes.
                                        for (i in 0 until size) {
                                            if (mSrcBitmaps[i] == tlView.selBitmap) {
                                                mSrcBitmaps[i] = bitmap
                                                BaseActivity.bitmaps[i] = bitmap
                                            }
                                        }
                                        // After the source lists are updated, the current slot's
                                        // points and stored state are cleared before the new
                                        // bitmap is set.
                                        TemplateView.mResourceBmp = tlView.selBitmap
                                        TemplateView.current.pointList.clear()
                                        TemplateView.current.setImageBitmapWithStatKeep(null)
                                        TemplateView.current.setImageBitmap(bitmap, false)
                                        TemplateView.current.invalidate()
                                        viewModel.onImageChanged(
                                            Constant.selectedIndex,
                                            MainActivity.ScreenType.COLLAGE
                                        )
                                    } else {
                                        Toast.makeText(
                                            this@CollageActivity2,
                                            "Photo has problem, try again!!!",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    hideLoading()
                                }

                                override fun onError() {
                                    Toast.makeText(
                                        this@CollageActivity2,
                                        "Photo has problem, try again!!!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                10012 -> {
                    if (data == null || StringUtils.isEmptyOrNull(data.dataString.toString())) {
                        Toast.makeText(this, "Photo has problem, try again!!!", Toast.LENGTH_SHORT).show()
                        return
                    }
                    val path = data.getStringExtra("key_path")
                    BitmapLoader.load(
                        this,
                        BitmapUtils.calculateSize((365 * resources.displayMetrics.density).toInt(), 1),
                        path, object : BitmapLoader.LoadCallback {
                            override fun onLoaded(bitmap: Bitmap?) {
                                if (bitmap == null) {
                                    Toast.makeText(
                                        this@CollageActivity2,
                                        "Photo has problem, try again!!!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    addImageSticker(bitmap)
                                }
                            }

                            override fun onError() {
                                Toast.makeText(
                                    this@CollageActivity2,
                                    "Photo has problem, try again!!!",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
                10016 -> {
                    // The cropped bitmap is read from MainApplication and replaces the selected
                    // image as a CROP edit.
                    resultBitmap = MainApplication.instance.getCropBitmap()
                    tlView.updateBitmaps(listOf(resultBitmap), false, TemplateView.EditType.CROP)
                }
                10018 -> {
                    val path = data?.getStringExtra("key_path")
                    if (path != null) {
                        customBlurPath = path
                        // The cast requires the blur fragment to still be attached under its tag;
                        // otherwise it throws.
                        val fragment = findFragment(BottomLayoutBgBlurFragment.fragmentTag())
                        (fragment as BottomLayoutBgBlurFragment).setImagePath(path)
                    }
                }
            }
        }
    }

    /**
     * Clicks within 1000 ms of the last accepted one are ignored and do not move the timer. For
     * example, clicks at 0, 600 and 1100 ms: the second is dropped and the third is accepted.
     */
    override fun onClick(view: View) {
        view.id
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        viewModel.setSelectMode(false)
        lastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val fragmentManager = supportFragmentManager
    }

    /**
     * Frees image memory before super.onDestroy: Glide's memory cache, the template's result
     * bitmaps, the cached, source, temp and result bitmaps, and popup resources. It also cancels a
     * pending save task, hides loading and destroys the banner. mSrcBitmaps is checked with
     * isInitialized because it is assigned only when bitmapsState delivers.
     */
    override fun onDestroy() {
        Glide.get(this).clearMemory()
        tlView.release()
        if (tlView.resultBitmaps != null) {
            for (i in 0 until tlView.resultBitmaps.size) {
                val bitmap = tlView.resultBitmaps[i]
                if (bitmap != null && !bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
        val cached = cachedBitmap
        if (cached != null) {
            if (!cached.isRecycled) {
                cached.recycle()
            }
            cachedBitmap = null
        }
        if (this::mSrcBitmaps.isInitialized) {
            var index = 0
            while (index < mSrcBitmaps.size) {
                if (!mSrcBitmaps[index].isRecycled) {
                    mSrcBitmaps[index].recycle()
                }
                index++
            }
            mSrcBitmaps.clear()
        }
        val temp = tempImage
        if (temp != null) {
            if (!temp.isRecycled) {
                temp.recycle()
            }
            tempImage = null
        }
        val result = resultBitmap
        if (result != null) {
            if (!result.isRecycled) {
                result.recycle()
            }
            resultBitmap = null
        }
        releaseResources()
        if (saveTask != null && saveTask?.isCancelled != true) {
            saveTask?.cancel(true)
        }
        if (loadingView.isShown) {
            hideLoading()
        }
        adView.destroy()
        super.onDestroy()
    }

    /**
     * With fragments on the back stack, back pops one and shows the top bar again. Otherwise a
     * non-cancelable confirm dialog returns to the image selector with the original paths and
     * finishes this screen. selectedPathsCopy must have been set from the intent for the cast to
     * succeed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                templateTopBar.visible()
                popFragment()
            } else {
                val title = resources.getString(R.string.com_back_title)
                val message = resources.getString(R.string.com_back_message)
                val yes = resources.getString(R.string.txt_yes)
                val no = resources.getString(R.string.txt_no)
                showConfirmDialog(this, message, yes, {
                    val intent = Intent(this, MultiSelectorActivity::class.java)
                    intent.putExtra("SCREEN_TYPE", MainActivity.ScreenType.COLLAGE)
                    intent.putStringArrayListExtra("key_list_path", selectedPathsCopy as ArrayList<String>)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }, negativeText = no, isCancelable = false, title = title)
            }
        }
        return false
    }

    override fun onPause() {
        // Pauses the banner before the base class pauses.
        adView.pause()
        super.onPause()
    }

    /**
     * After the view model restores its state, each recreated draw, text or filter fragment gets
     * this activity set again as its listener. The draw fragment also brings back the paint view
     * and hides the top bar.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BottomDrawFragment) {
                paint_view.visibility = View.VISIBLE
                templateTopBar.visibility = View.GONE
                fragment.setListener(this)
                continue
            }
            if (fragment is AddTextFragment) {
                fragment.setListener(this)
                continue
            }
            if (fragment is BottomFilterFragment) {
                fragment.setListener(this)
            }
        }
    }

    /**
     * Reapplies the frame and rotation to tlView and frees resources if an earlier step marked
     * them for reset. Any exception is only printed, which skips the rest, including
     * adView.resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (currentTemplate != null) {
                tlView.setFrame(currentTemplate)
            }
            tlView.refresh()
            tlView.setRotationDegree(tlView.rotaitonDegree)
            if (needsReset) {
                releaseResources()
                needsReset = false
            }
            adView.resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * text is a file path that Glide loads as a bitmap; the file is deleted once the sticker has
     * it. A new text becomes a sticker. Otherwise the current sticker is updated to the new
     * bitmap's size while keeping its translation and rotation.
     */
    override fun onTextDone(text: String, textItem: TextItem, isNew: Boolean) {
        Glide.with(this).asBitmap().load(text).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                if (isNew) {
                    addTextSticker(bitmap, textItem)
                    if (currentSticker != null) {
                        currentSticker?.setInEdit(false)
                    }
                } else {
                    val sticker = currentSticker as StickerViewEdit
                    val currentMatrix: Matrix = sticker.currentMatrix
                    // In Android's Matrix value layout, index 2 holds the x translation and index
                    // 5 the y translation.
                    val values = FloatArray(9)
                    currentMatrix.getValues(values)
                    val newValues = floatArrayOf(
                        bitmap.width.toFloat(),
                        bitmap.height.toFloat(),
                        values[2],
                        values[5],
                        sticker.rotateDegree
                    )
                    currentSticker?.updateBitmap(bitmap, newValues)
                }
                File(text).delete()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun onStartDrawing() {
        val listener = collageListener
        if (listener != null) {
            listener.startEditMode(CollageItemKeyType.BRUSH_DRAWING)
        }
    }

    override fun onPickBackgroundImage() {
        startActivityForResult(Intent(this, MultiSelectorFrameActivity::class.java), RequestCode.blurImage)
    }

    /**
     * Redoes the newest removed view. A BrushDrawingView entry is handled by
     * brushDrawingView.redo, whose result is returned with the stacks unchanged. Any other view is
     * re-added to paint_view and the undo stack. The result tells whether redo entries remain.
     */
    override fun redo(): Boolean {
        if (redoViews.size > 0) {
            val view = redoViews[redoViews.size - 1]
            if (view is BrushDrawingView) {
                return brushDrawingView.redo()
            }
            redoViews.removeAt(redoViews.size - 1)
            paint_view.addView(view)
            addedViews.add(view)
            val tag = view.tag
            val listener = collageListener
            if (listener != null && tag != null && tag is CollageItemKeyType) {
                listener.collageItemAdded(tag, addedViews.size)
            }
        }
        return redoViews.size != 0
    }

    /**
     * Undoes the newest added view the same way as redo, in reverse. After a non-brush view is
     * removed, brushDrawingView.undo is also called. The result tells whether undo entries remain.
     */
    override fun undo(): Boolean {
        if (addedViews.size > 0) {
            val view = addedViews[addedViews.size - 1]
            if (view is BrushDrawingView) {
                return brushDrawingView.undo()
            }
            addedViews.removeAt(addedViews.size - 1)
            paint_view.removeView(view)
            redoViews.add(view)
            if (collageListener != null) {
                val tag = view.tag
                if (tag != null && tag is CollageItemKeyType) {
                    collageListener?.collageItemRemoved(tag, addedViews.size)
                }
            }
        }
        brushDrawingView.undo()
        return addedViews.size != 0
    }

    /**
     * Stores a capture of the collage as both source and resultBitmap, then empties the undo stack
     * and the brush history, so no later undo reaches strokes made before the capture.
     */
    fun saveDrawing() {
        val app = MainApplication.instance
        app.setSourceBitmap(captureEditorBitmap())
        resultBitmap = app.getSourceBitmap()
        addedViews.clear()
        paint_view.brushDrawingView.resetHistory()
    }

    override fun onStopDrawing() {
        val listener = collageListener
        if (listener != null) {
            listener.stopEditMode(CollageItemKeyType.BRUSH_DRAWING)
        }
    }

    /**
     * Type 0 removes the shadow, 4 turns it on, and 1 cycles the ratio 1, then 4/3, then 3/4, then
     * back to 1. Any other current ratio, such as one set through onTransformChanged, goes to 1.
     * Exceptions are only logged.
     */
    override fun onCommonClicked(type: Int) {
        try {
            if (type == 0) {
                removeShadow()
            }
            if (type == 1) {
                val current = scale
                if (current == 1f) {
                    changeScale(1.3333334f, null)
                } else if (current == 1.3333334f) {
                    changeScale(0.75f, null)
                } else {
                    changeScale(1f, null)
                }
            } else if (type == 4) {
                shadow = true
                tlView.setShadow(shadow)
            }
        } catch (e: Exception) {
            Log.e("CommonClicked", e.toString())
        }
    }

    /**
     * The first layout of the manager becomes the default. The images are loaded only if sources
     * exist and no edit has started; mSrcBitmaps must already be assigned, or the access throws.
     */
    override fun onTemplateManagerReady(templateManage: TemplateManage) {
        if (currentLayout == null) {
            currentLayout = templateManage.getRes(0)
        }
        if (mSrcBitmaps.size > 0 && !layoutChanged) {
            tlView.imageCount = mSrcBitmaps.size
            tlView.setTemplate(currentLayout, viewHeight, viewWidth)
            tlView.setBitmapList(mSrcBitmaps)
            tlView.setImages(mSrcBitmaps, true)
        }
    }

    fun showAddPhotoDialog() {
        AddPhotoDialogFragment.newInstance(selectedPaths, this)
            .show(supportFragmentManager, "add_photo_dialog_fragment")
    }

    /**
     * currentMode is recorded inside the coroutine, and loading is hidden after applyAdjust
     * returns.
     */
    override fun onAdjust(index: Int, type: CollageItemKey, values: FloatArray?) {
        showLoading()
        launch {
            currentMode = type
            tlView.applyAdjust(index, type, values)
            hideLoading()
        }
    }

    /**
     * Copies the blur fields set in onTemplateSelected into the view model; the field blurPosition
     * overwrites the position argument written just before. With a custom blur, the custom path is
     * stored too. Both background beans are then cleared, which onCancelEdit reads as a blur
     * background.
     */
    override fun onBlurChanged(position: Int, value: Int) {
        viewModel.blurPosition.value = position
        viewModel.blurPath.value = blurPath
        viewModel.blurRadius.value = blurRadius
        viewModel.blurPosition.value = blurPosition
        if (isCustomBlur) {
            viewModel.customBlurEnabled.value = true
            viewModel.blurChanged.value = false
            viewModel.customBlurPath.value = customBlurPath
        }
        backgroundBean = null
        templateView.backgroundBean = null
        viewModel.backgroundColor.value = -1
    }

    /**
     * Builds a TemplateManage for the number of selected uris, picks its first layout, and loads
     * the sources into tlView together with the view model's filter cache. An empty or null uri
     * list, or no decoded bitmaps, leaves the template untouched.
     */
    fun initTemplateView() {
        val uris = selectedUris
        if (uris != null && uris.size >= 1) {
            mtlManager = TemplateManage(this, uris.size)
            currentLayout = mtlManager.getRes(0)
            if (mSrcBitmaps.size > 0) {
                tlView.imageCount = mSrcBitmaps.size
                tlView.setFilterCache(viewModel.filterCache.value)
                tlView.setTemplate(currentLayout, viewHeight, viewWidth)
                tlView.setBitmapList(mSrcBitmaps)
                tlView.setImages(mSrcBitmaps, true)
            }
        }
    }

    override fun onViewReady() {
    }

    /**
     * Returns false so the touch is not consumed.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Each tap hides the hint text and leaves select mode before opening the chosen tool; Filter
     * also releases resources first.
     */
    inner class BottomBarListener : ViewTemplateBottomBar.OnTemplateBottomBarItemClickListener {
        override fun onItemClick(itemId: ViewTemplateBottomBar.ItemId) {
            txtmessage.visibility = View.GONE
            viewModel.setSelectMode(false)
            if (itemId == ViewTemplateBottomBar.ItemId.Layout) {
                viewModel.layoutApplied.value = false
                openLayoutFragment()
            } else if (itemId == ViewTemplateBottomBar.ItemId.Filter) {
                releaseResources()
                openFilterFragment(true)
            } else if (itemId == ViewTemplateBottomBar.ItemId.Text) {
                openTextFragment(null)
            } else if (itemId == ViewTemplateBottomBar.ItemId.Sticker) {
                openStickerFragment()
            } else if (itemId == ViewTemplateBottomBar.ItemId.Draw) {
                paint_view.visibility = View.VISIBLE
                showDrawFragment()
            } else if (itemId == ViewTemplateBottomBar.ItemId.Image) {
                // The first callback opens the add-photo dialog, the second picks an image
                // sticker, and the third clears the bar's selection.
                showAddPhotoMenu(
                    viewTemplateBottomBar1,
                    { showAddPhotoDialog() },
                    { pickImageSticker() },
                    { viewTemplateBottomBar1.clearSelected() }
                )
            }
        }
    }

    /**
     * Share taps within 1500 ms of the last accepted click are dropped. An accepted tap deselects
     * everything, closes the per-image menu and posts saveImage after 100 ms; saveImage waits
     * another 100 ms before capturing.
     */
    inner class TopBarListener : TemplateTopBar.OnTemplateTopBarListener {
        override fun onItemClick(itemId: TemplateTopBar.ItemId) {
            if (itemId == TemplateTopBar.ItemId.TOP_SHARE) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1500) {
                    return
                }
                tlView.unselectAll()
                hideSubFunction()
                Handler().postDelayed({ saveImage() }, 100L)
                lastClickTime = SystemClock.elapsedRealtime()
            } else if (itemId == TemplateTopBar.ItemId.TOP_BACK) {
                onBackClicked()
            }
        }
    }

    /**
     * Renders the brush layer onto a canvas as a background task. Loading is shown before it runs
     * and hidden when it finishes or is cancelled. The result becomes both the result and the
     * source bitmap in MainApplication, and both history stacks are emptied.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class CanvasTask(imageTouch: com.xinlan.imageeditlibrary.editimage.view.a.b) :
        BaseCanvasTask(imageTouch) {

        /**
         * Only the translation and scale entries of the matrix are used, and the translation is
         * truncated to whole pixels. For example, a translation of (10.7, 5.2) with scale 2 draws
         * at (10, 5) at twice the size. Nothing is drawn when the brush view has no current
         * bitmap.
         */
        override fun drawOnCanvas(canvas: Canvas, m: Matrix) {
            val values = FloatArray(9)
            m.getValues(values)
            val dx = values[2].toInt()
            val dy = values[5].toInt()
            val scaleX = values[0]
            val scaleY = values[4]
            canvas.save()
            canvas.translate(dx.toFloat(), dy.toFloat())
            canvas.scale(scaleX, scaleY)
            if (brushDrawingView.bitmapCurrent != null) {
                canvas.drawBitmap(brushDrawingView.bitmapCurrent, 0f, 0f, null)
            }
            canvas.restore()
        }

        override fun onTaskDone(result: Bitmap) {
            hideLoading()
            val app = MainApplication.instance
            app.setResultBitmap(result)
            app.setSourceBitmap(result)
            tlView.invalidate()
            addedViews.clear()
            redoViews.clear()
        }

        override fun onCancelled() {
            hideLoading()
            super.onCancelled()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            showLoading()
        }
    }
}
