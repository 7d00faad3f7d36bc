/*
 * Lays out a collage of photo frames inside a ConstraintLayout, placing each frame by the percent
 * values in a FrameSpec list. Each frame is a FrameLayout that stacks a caller-supplied
 * ImageViewTouchFrame, an add-image button and a selection border. setupFrames must run first: it
 * fills the parallel lists listMaskItem, listButtonAddImage, listBorderSelected, listFrame and
 * mSubItems, and every later method indexes them by position, mostly through indexCurrent.
 * Selecting a frame shows its border and schedules the border to hide after three seconds. While a
 * frame is selected, touches on the container go to that frame's image view, and bitmaps are
 * loaded through setBitmaps, setImageBitmaps or setFrameBitmap.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.TransitionDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.data.model.FrameSpec
import com.dorvetor.framephoto.utils.ViewUtils
import com.xinlan.imageeditlibrary.editimage.view.a.c_2.c_3

class TemplateFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(
    context, attrs, defStyle
), View.OnTouchListener {
    /**
     * Called with the frame position when that frame's add-image button is tapped.
     */
    var mOnClickImageListener: OnImageClickListener? = null
    /**
     * Notified each time hideCurrentBorder runs.
     */
    var mOnTemplateFrameCallback: OnTemplateFrameCallback? = null
    /**
     * The guideline gets a generated id and the given orientation, and the caller sets its percent
     * after adding it.
     */
    private fun createGuideline(context: Context, orientation: Int): Guideline {
        val guideline = Guideline(context)
        guideline.id = View.generateViewId()
        val lp = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp.orientation = orientation
        guideline.layoutParams = lp
        return guideline
    }

    interface OnImageClickListener {
        fun onImageClick(position: Int)
    }

    interface OnTemplateFrameCallback {
        fun onBorderHidden()
    }

    /**
     * Position into all the parallel lists, so it must stay below the number of specs passed to
     * setupFrames.
     */
    var indexCurrent: Int = 0
    /**
     * Controls whether onTouch forwards events. showCurrentBorder sets it and hideCurrentBorder
     * clears it; the delayed runnable only hides the border.
     */
    var hasSelected: Boolean = false
    /**
     * The previous selection, kept so selectFrame can hide its border.
     */
    var indexLastChoose = 0
    /**
     * Holds the id of the last frame built, so a nonzero value means setupFrames has already run
     * once.
     */
    var idFrame = 0
    var listMask: List<ImageViewTouchFrame>? = null

    /**
     * Both are created in setupFrames, so before that showCurrentBorder schedules nothing.
     */
    var mHandler: Handler? = null
    var myRunnable: Runnable? = null


    //region init properties

    var listMaskItem: MutableList<ImageViewTouchFrame> =
        ArrayList<ImageViewTouchFrame>()
    var mSubItems: MutableList<FrameSpec> = ArrayList()
    var listButtonAddImage: MutableList<ImageView> = ArrayList()
    var listFrame: MutableList<FrameLayout> = ArrayList()
    var listBorderSelected: MutableList<ImageView> = ArrayList()
    //endregion

    fun setupFrames(
        context: Context,
        listSubItem: List<FrameSpec>,
        listMask: List<ImageViewTouchFrame>
    ) {
        mHandler = Handler()
        myRunnable = Runnable {
            // Reads indexCurrent when it runs, not when it is posted, so it hides the border of
            // whichever frame is current at that moment.
            listBorderSelected[indexCurrent].visibility = View.INVISIBLE
        }
        this.listMask = listMask
        listMaskItem.clear()
        listButtonAddImage.clear()
        listFrame.clear()
        listBorderSelected.clear()
        mSubItems.clear()
        // All children are removed before rebuilding, so guidelines and frames from an earlier
        // setup do not pile up.
        removeAllViews()
        // On a second setup the indices return to 0, so they cannot point past a shorter new list.
        if (idFrame != 0) {
            removeAllViews()
            indexCurrent = 0
            indexLastChoose = 0
        }
        mSubItems = listSubItem.toMutableList()
        // Spec i is paired with listMask[i], so listMask needs at least as many entries as
        // listSubItem.
        listSubItem.forEachIndexed { i, subItem ->
            val btnAddImage = ImageView(context)
            val params = FrameLayout.LayoutParams(
                (btnAddImage.context.resources.displayMetrics.density * 20f).toInt(),
                (btnAddImage.context.resources.displayMetrics.density * 20f).toInt(),
                Gravity.CENTER
            )
            btnAddImage.id = View.generateViewId()
            btnAddImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_frame_add_image))
            btnAddImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
            btnAddImage.maxHeight = 30
            btnAddImage.maxWidth = 30

            val ivSelected = ImageView(context)
            ivSelected.id = View.generateViewId()
            ivSelected.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_broom))
            ivSelected.scaleType = ImageView.ScaleType.CENTER_INSIDE
            ivSelected.maxHeight = 30
            ivSelected.maxWidth = 30
            val imageViewTouch: ImageViewTouchFrame = listMask.get(i)
            imageViewTouch.id = View.generateViewId()
            val frame = FrameLayout(context)
            // The click handler below casts this background to TransitionDrawable, so the drawable
            // must be one.
            frame.background = ContextCompat.getDrawable(context, R.drawable.transition_frame)
            frame.id = View.generateViewId()

            // Children added later draw on top, so the border is drawn over the button, and both
            // over the image.
            frame.addView(imageViewTouch)
            frame.addView(btnAddImage)
            frame.addView(ivSelected)
            idFrame = frame.id
            // Cloning before addView copies the constraints of frames already placed, so applyTo
            // keeps them along with the new frame's.
            val set = ConstraintSet()
            set.clone(this@TemplateFrameView)
            addView(frame)
            // Percents become fractions, for example 50 becomes 0.5 of the parent height.
            set.constrainPercentHeight(frame.id, subItem.heightPercent() / 100f)
            set.constrainPercentWidth(frame.id, subItem.widthPercent() / 100f)
            btnAddImage.layoutParams.height = LayoutParams.MATCH_PARENT
            btnAddImage.layoutParams.width = LayoutParams.MATCH_PARENT
            val guidelineLeft = createGuideline(context, LayoutParams.VERTICAL)
            val guidelineRight = createGuideline(context, LayoutParams.HORIZONTAL)
            addView(guidelineLeft)
            addView(guidelineRight)
            // The frame's start and top are attached to these guidelines, so its top-left corner
            // sits at (leftPercent%, topPercent%), for example 25 and 50 give one quarter across
            // and halfway down.
            guidelineLeft.setGuidelinePercent(subItem.leftPercent() / 100f)
            guidelineRight.setGuidelinePercent(subItem.topPercent() / 100f)
            set.connect(frame.id, ConstraintSet.START, guidelineLeft.id, ConstraintSet.START, 0)
            set.connect(frame.id, ConstraintSet.TOP, guidelineRight.id, ConstraintSet.TOP, 0)
            set.applyTo(this@TemplateFrameView)

            listMaskItem.add(imageViewTouch)
            listButtonAddImage.add(btnAddImage)
            listBorderSelected.add(ivSelected)
            ivSelected.visibility = View.INVISIBLE
            listFrame.add(frame)
            // The tap plays the background transition forward and back over 100ms, then reports
            // index i. Nothing happens without a listener.
            ViewUtils.setClickListener(btnAddImage) {
                mOnClickImageListener?.let { listener ->
                    val list: TransitionDrawable =
                        frame.background as TransitionDrawable
                    list.startTransition(100)
                    list.reverseTransition(100)
                    listener.onImageClick(i)
                }
            }
        }
        setOnTouchListener(this)
    }

    /**
     * When byIndex is false, every non-null bitmap goes into the current frame, so with several
     * bitmaps only the last one stays. When it is true, bitmap n goes into frame n, and a list
     * longer than the frames throws. Each frame keeps its own display matrix and scale limits.
     */
    fun setBitmaps(listBitmap: List<Bitmap?>, byIndex: Boolean) {
        if (!byIndex) {
            listBitmap.forEach {
                if (it != null) {
                    val mDisplayMatrix = listMaskItem[indexCurrent].displayMatrix
                    val mMinScale = listMaskItem[indexCurrent].minScale
                    val mMaxScale = listMaskItem[indexCurrent].maxScale
                    maskCurrent.visibility = View.VISIBLE
                    listMaskItem[indexCurrent].setImageWithMatrix(
                        it,
                        mDisplayMatrix,
                        mMinScale,
                        mMaxScale
                    )
                }
            }
        } else listBitmap.forEachIndexed { index, bitmap ->
            if (bitmap != null) {
                val mDisplayMatrix = listMaskItem[index].displayMatrix
                val mMinScale = listMaskItem[index].minScale
                val mMaxScale = listMaskItem[index].maxScale
                listBorderSelected[index].visibility = View.INVISIBLE
                listMaskItem[index].visibility = View.VISIBLE
                listMaskItem[index].setImageWithMatrix(bitmap, mDisplayMatrix, mMinScale, mMaxScale)
            }
        }
        invalidate()
    }

    /**
     * GONE rather than INVISIBLE, and clearing hasSelected stops onTouch from forwarding.
     */
    fun hideCurrentBorder() {
        listBorderSelected[indexCurrent].visibility = View.GONE
        mOnTemplateFrameCallback?.onBorderHidden()
        hasSelected = false
    }

    fun hideVisibleButtons() {
        // The filter reads each button's own visibility.
        (listBorderSelected + listButtonAddImage)
            .filter { it.visibility == View.VISIBLE }
            .forEach { view -> view.hide() }
    }

    val subItemCount: Int
        get() = mSubItems.size

    fun reset() {
        indexLastChoose = 0
        indexCurrent = 0
    }

    val currentFrame: FrameLayout
        get() = listFrame[indexCurrent]

    fun showCurrentBorder() {
        listBorderSelected[indexCurrent].visibility = View.VISIBLE
        // The pending hide is removed before posting again, so each call restarts the full 3000ms
        // timer.
        mHandler?.run {
            myRunnable?.let {
                removeCallbacks(it)
                postDelayed(
                    it,
                    3000
                )
            }
        }
        hasSelected = true
    }

    /**
     * Uses the screen's pixel height, not this view's height. For example, 50 on a 2000px screen
     * gives 0.5 × 2000 = 1000.
     */
    val heigthCurrentSize: Float
        get() {
            return mSubItems[indexCurrent].heightPercent() / 100 * context.resources.displayMetrics.heightPixels
        }

    val widthCurrentSize: Float
        get() {
            return mSubItems[indexCurrent].widthPercent() / 100 * context.resources.displayMetrics.widthPixels
        }

    /**
     * Indices count only the non-null bitmaps, so [null, b] puts b into frame 0, not frame 1.
     */
    fun setImageBitmaps(listBitmap: List<Bitmap?>) {
        listBitmap.filterNotNull().forEachIndexed { index, bitmap ->
            listButtonAddImage[index].visibility = View.INVISIBLE
            listBorderSelected[index].visibility = View.INVISIBLE
            listMaskItem[index].visibility = View.VISIBLE
            listMaskItem[index].setDisplayType(c_3.FIT_TO_SCREEN)
            listMaskItem[index].setImageBitmap(bitmap)
        }
        invalidate()
    }

    /**
     * The previous border is hidden only when the selection changes, and showCurrentBorder then
     * restarts the hide timer.
     */
    fun selectFrame(index: Int) {
        indexCurrent = index
        if (indexLastChoose != index) {
            listBorderSelected[indexLastChoose].visibility = View.INVISIBLE
        }
        showCurrentBorder()
        indexLastChoose = indexCurrent
    }

    /**
     * Brings back the add button and clears the stored transform map of the current listMask
     * entry. The mask is hidden only when listMask is set.
     */
    fun clearCurrentFrame() {
        listButtonAddImage[indexCurrent].visibility = View.VISIBLE
        listBorderSelected[indexCurrent].visibility = View.GONE
        listMask?.let {
            it[indexCurrent].transImageMap.clear()
            listMaskItem[indexCurrent].let { mask->
                mask.visibility = View.GONE
                mask.invalidate()
            }
        }
    }

    val maskCurrent: ImageViewTouchFrame
        get() = listMaskItem[indexCurrent]

    /**
     * Only an upper-bound check is made, so a negative index throws. A null bitmap only shows the
     * add button.
     */
    fun setFrameBitmap(bitmap: Bitmap?, index: Int) {
        if (index >= listButtonAddImage.size) {
            return
        }
        if (bitmap == null) listButtonAddImage[index].visibility =
            View.VISIBLE else {
            listButtonAddImage[index].visibility = View.GONE
            selectFrame(index)
        }
        if (bitmap != null) {
            val imageViewTouchFrame : ImageViewTouchFrame = listMaskItem[index]
            val matrix = Matrix()
            val width = bitmap.width
            val height = bitmap.height
            // Rotates by the view's own rotation around the bitmap centre, and createBitmap
            // returns a filtered copy.
            matrix.setRotate(
                imageViewTouchFrame.rotation,
                (width / 2).toFloat(),
                (height / 2).toFloat()
            )
            imageViewTouchFrame.setImageBitmap(
                Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            )
            imageViewTouchFrame.setDisplayType(c_3.FIT_TO_SCREEN)
            imageViewTouchFrame.isFocusableInTouchMode = true
            imageViewTouchFrame.layoutParams.height = LayoutParams.MATCH_PARENT
            imageViewTouchFrame.layoutParams.width = LayoutParams.MATCH_PARENT
            imageViewTouchFrame.visibility = View.VISIBLE
            imageViewTouchFrame.invalidate()
            // After each load, frames whose spec has onTop set are raised in spec order, so they
            // stay above the others.
            mSubItems.forEachIndexed { i, subItem ->
                if (subItem.onTop == true) {
                    listFrame[i].bringToFront()
                }
            }
        }

    }

    /**
     * Returns true, so the container consumes every touch. Events reach the selected image view
     * only while hasSelected is true.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (listMask != null && hasSelected) {
            listMask!![indexCurrent].onTouchEvent(event)
        }
        return true
    }

    /**
     * Never intercepts, so child views get touch events before the container's own listener.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
