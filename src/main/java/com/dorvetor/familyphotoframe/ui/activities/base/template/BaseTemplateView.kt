/*
 * Shared base for the photo-editing canvases: it drives a puzzle of photo pieces, a frame view, a
 * brush layer, two sticker layers, a colour picker and three background layers (plain image, blur,
 * shader). Subclasses supply all of these as nullable views, so a call does nothing on a canvas
 * that lacks that view. A layout goes through setPuzzleLayout or applyPuzzleLayout. Both set the
 * piece spacing from the editor's border or the template, and both set the root's aspect ratio.
 * Selection is kept to one layer: picking a piece clears the free stickers, and picking a sticker
 * clears the puzzle, the frame and the other sticker layer. Many public methods are only other
 * names that forward to a single call.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.dorvetor.familyphotoframe.api.model.editor.Editor
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.TemplateViewEditor
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.TemplateViewFrame
import com.dorvetor.familyphotoframe.ui.customview.BackgroundShaderView
import com.dorvetor.familyphotoframe.ui.customview.SelectColorView
import com.dorvetor.familyphotoframe.ui.customview.draw.BrushDrawingView
import com.dorvetor.familyphotoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView
import com.vn.ralralor.entities.FilterInputSource
import com.xiaopo.flying.puzzle.view.collage.PuzzleView
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView
import com.xiaopo.flying.sticker.data.StickerView
import com.xiaopo.flying.sticker.model.TextStickerModel
import unnamed.BitmapQuadLayer
import unnamed.BitmapSticker
import unnamed.BlurBuilder
import unnamed.ColorParser
import unnamed.CropTransform
import unnamed.EditorControls
import unnamed.MirrorLayout
import unnamed.FrameCollageModel.FrameCollageSelected
import unnamed.ImageLoader
import unnamed.OnSizeChangedListener
import unnamed.PuzzleLayout
import unnamed.RatioItem
import unnamed.Sticker
import unnamed.StickerHelper
import unnamed.TextSticker
import unnamed.TextStickerRenderer
import unnamed.slideIn
import unnamed.show
import unnamed.slideOut
import kotlin.math.abs

/**
 * Subclasses provide the views. Checks for TemplateViewEditor and TemplateViewFrame change the
 * behaviour for those canvases: the editor keeps copies of its pieces and can swap the puzzle for
 * a free-style sticker layer, and the frame canvas turns off sticker touches instead of hiding
 * that layer.
 */
abstract class BaseTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    TemplateController {

    // Inflater
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    // Color click
    private var selectedColorIndex = 0

    // Data
    private val pieceBitmaps = mutableListOf<Bitmap>()
    /**
     * Filled together with pieceBitmaps, from the caller's two lists, by setPieces on the editor
     * canvas only. applyPuzzleLayout uses both lists to put the same photos back into the puzzle
     * before a new layout is set.
     */
    private val piecePaths = mutableListOf<String>()
    /**
     * The source bitmap from the last successful blur-background load. applyBlurLevel blurs it
     * again at a new radius and does nothing while it is null.
     */
    var bitmapBlur: Bitmap? = null

    // tracking size change
    var onSizeChangedListener: OnSizeChangedListener? = null
    /**
     * When this is set, its border values take priority over the template's padding and corner in
     * setupTemplateView, and the three border setters below write back into it.
     */
    var editor: Editor? = null

    // Views abstract (implemented by subclasses)
    abstract val pView: PuzzleView?
    abstract val pFView: PuzzleFrameView?
    abstract val bDrawView: BrushDrawingView?
    abstract val sView: StickerView?
    abstract val sViewEditor: StickerView?
    abstract val sColorView: SelectColorView?
    abstract val iBackground: AppCompatImageView?
    abstract val iBlur: AppCompatImageView?
    abstract val bgShaderView: BackgroundShaderView?
    abstract val fRootTemplate: FrameLayout?
    abstract val fCPuzzleView: FrameCollagePuzzleView?
    abstract val tvMsgSwap: AppCompatTextView?

    val scaleOuter: Float get() = pView?.scaleOuter ?: 1f

    /**
     * Sets the root's aspect ratio from the template. On the editor, an empty template name
     * selects the free layout: the ratio string "-1" is set, the puzzle slides out and the
     * free-style sticker layer slides in. Any other name brings the puzzle back. Other canvases
     * only set the ratio.
     */
    private fun setupRatioTemplate(templateModel: PuzzleLayout) {
        // Safe cast: when the root's params are not ConstraintLayout params, this is null and each
        // ratio write below is skipped.
        val layoutParams = fRootTemplate?.layoutParams as? ConstraintLayout.LayoutParams
        if (this is TemplateViewEditor) {
            if (TextUtils.isEmpty(templateModel.templateName)) {
                layoutParams?.dimensionRatio = "-1"
                pView.slideOut()
                sViewEditor.slideIn()
                setPuzzle(false)
            } else {
                layoutParams?.dimensionRatio = templateModel.ratioValue.toString()
                pView.slideIn()
                sViewEditor.slideOut()
                setPuzzle(true)
            }
        } else {
            layoutParams?.dimensionRatio = templateModel.ratioValue.toString()
        }
        // Assigning the params back makes the root request a new layout with the changed ratio.
        fRootTemplate?.layoutParams = layoutParams
    }

    /**
     * With an editor, its border's inner, corner and outer values are used. Without one, the
     * template's padding and radian are used and the outer padding is reset to 0, so an outer
     * padding from before does not carry over.
     */
    private fun setupTemplateView(templateModel: PuzzleLayout) {
        editor?.let {
            pView?.setPiecePadding(it.border.inner)
            pView?.setPieceRadian(it.border.corner)
            pView?.setOuterPadding(it.border.outer)
        } ?: run {
            pView?.setPiecePadding(templateModel.piecePadding)
            pView?.setPieceRadian(templateModel.pieceRadian)
            pView?.setOuterPadding(0f)
        }
    }

    /**
     * Replaces the puzzle layout, installs the piece-selection listener, then applies spacing and
     * ratio. The callback gets the piece index, or -1 when the tap hit no piece, along with the
     * listener's piece flag.
     */
    fun setPuzzleLayout(
        puzzleLayout: PuzzleLayout,
        callbackSelected: (Any, Any) -> Unit
    ) {
        // update layout
        pView?.setPuzzleLayout(puzzleLayout)

        // Set up calling back when selecting a piece
        pView?.setOnPieceSelectedListener(object : PuzzleView.OnPieceSelectedListener {

            override fun onPieceSelected(cropTransform: CropTransform?, pos: Int, piece: Boolean) {
                // startRotate reads selectedIndex. A null crop transform means no piece was hit,
                // so the index drops to -1.
                selectedIndex = if (cropTransform != null) pos else -1
                if (cropTransform != null) {
                    // Picking a piece clears the free stickers' selection, so only one layer shows
                    // a selection.
                    this@BaseTemplateView.clearStickerSelection()
                    callbackSelected.invoke(pos, piece)
                } else {
                    callbackSelected.invoke(-1, piece)
                }
            }

            override fun onSwapCompleted() {
                hideSwapMessage()
            }
        })

        // Spacing is applied before the ratio, and both read the same layout.
        setupTemplateView(puzzleLayout)
        setupRatioTemplate(puzzleLayout)
    }

    /**
     * Installs the picker listener and hides the picker. showSelectColorView(false) also resets
     * selectedColorIndex to 0 until a caller opens the picker with an index.
     */
    fun setColorSelectListener(callback: (Any, Any) -> Unit) {
        showSelectColorView(false)
        sColorView?.setOnSelectColorListener(object : SelectColorView.OnSelectColorListener {

            override fun onColorPickStart(selectColorView: SelectColorView) {

            }

            override fun onColorChanged(selectColorView: SelectColorView, color: Int, ret: Boolean) {
                if (ret) {
                    // Drops the alpha byte and prints six upper-case hex digits: color 0xFF3366CC
                    // gives "#3366CC", and 0x80000000 gives "#000000". Only changes with ret true
                    // reach the callback.
                    val hexColor = String.format("#%06X", 0xFFFFFF and color)
                    callback.invoke(hexColor, selectedColorIndex)
                }
            }

            override fun onColorPickEnd(selectColorView: SelectColorView) {
                showSelectColorView(false)
            }
        })
    }

    /**
     * colorIndex is stored even when hiding. It is handed back with each chosen color, and ending
     * a pick resets it to 0.
     */
    fun showSelectColorView(isShow: Boolean = false, colorIndex: Int = 0) {
        selectedColorIndex = colorIndex
        if (isShow) {
            sColorView?.show()
        } else {
            sColorView?.slideOut()
        }
    }

    /**
     * Changes this view's own ratio, not the root template's. The cast is unchecked, so this view
     * must sit in a ConstraintLayout or a ClassCastException is thrown. Reassigning the params
     * requests the new layout; nothing besides the ratio is reset.
     */
    fun changeRatioAndReset(ratio: String = "2:3") {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratio
        layoutParams = params
        invalidate()
    }

    /**
     * Clears the free sticker layer first, then the puzzle, the frame, the editor sticker layer
     * and the swap message.
     */
    fun resetAll() {
        clearStickerSelection()
        clearAllSelections()
    }

    fun clearStickerSelection() {
        sView?.clearSelection()
        invalidate()
    }

    /**
     * Leaves the sView selection alone; clearStickerSelection handles that layer.
     */
    fun clearAllSelections() {
        pView?.clearSelection()
        pFView?.resetSelection()
        sViewEditor?.clearSelection()
        // the free layout's photo loses its border, as a cell does its own
        sViewEditor?.updateSelectionState(false)
        hideSwapMessage()
        invalidate()
    }

    /**
     * The sticker remembers its source path through setImagePath.
     */
    fun addSticker(bitmap: Bitmap, path: String) {
        val sticker: Sticker = BitmapSticker(bitmap)
        sticker.setImagePath(path)
        sView?.addStickerOnLayout(sticker)
        invalidate()
    }

    open fun setFrameCollage(frameCollageSelected: FrameCollageSelected) {
        fCPuzzleView?.setFrameCollage(frameCollageSelected)
        invalidate()
    }

    /**
     * Adds the bitmap as a BitmapQuadLayer on the free sticker layer, then clears the selection on
     * the puzzle, the frame and the editor sticker layer.
     */
    fun addStickerBitmap(bitmap: Bitmap, path: String, callback: (() -> Unit)?) {
        val quadLayer = BitmapQuadLayer(bitmap, path)
        sView?.addMiniSticker(quadLayer, false, callback)
        sViewEditor?.updateSelectionState(false)
        clearAllSelections()
        invalidate()
    }

    /**
     * Shows the blur layer and hides the other two, then loads the image and blurs it into iBlur.
     * The rotate parameter is passed to BlurBuilder as the radius, along with maxSize 800f. The
     * callback gets true on success and false on a failed or null load.
     */
    fun setupBackgroundBlur(
        activity: FragmentActivity,
        path: String,
        rotate: Int,
        callback: (Any) -> Unit
    ) {
        iBackground?.slideOut()
        iBlur?.slideIn()
        bgShaderView?.slideOut()
        ImageLoader.loadBitmapAtTwoThirds(
            activity,
            path,
            object : ImageLoader.BitmapLoadListener {
                override fun onLoadFailed(pathFailed: String) {
                    // On failure the blur layer becomes plain white instead of keeping an older
                    // image.
                    iBlur?.setImageDrawable(ColorDrawable(Color.WHITE))
                    callback.invoke(false)
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, pathSuccess: String) {
                    bitmap?.let {
                        // Kept so applyBlurLevel can blur again without reloading.
                        bitmapBlur = it
                        BlurBuilder.with(activity).maxSize(800f).radius(rotate).into(it, iBlur)
                        callback.invoke(true)
                    } ?: run {
                        callback.invoke(false)
                    }
                }
            })
    }

    /**
     * Shows the plain background layer filled with one color parsed from the string; the blur and
     * shader layers slide out.
     */
    fun setupBackgroundColor(color: String) {
        iBackground?.slideIn()
        iBlur?.slideOut()
        bgShaderView?.slideOut()
        iBackground?.setImageDrawable(ColorDrawable(ColorParser.parseColor(color)))
        invalidate()
    }

    /**
     * Shows the plain background layer with the image at the path. The callback reports true once
     * a bitmap was set and false otherwise.
     */
    fun setupBackgroundPath(
        activity: FragmentActivity,
        path: String,
        callback: (Any) -> Unit
    ) {
        iBackground?.slideIn()
        iBlur?.slideOut()
        bgShaderView?.slideOut()
        ImageLoader.loadBitmapFit(
            activity,
            path,
            object : ImageLoader.BitmapLoadListener {
                override fun onLoadFailed(pathFailed: String) {
                    callback.invoke(false)
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, pathSuccess: String) {
                    bitmap?.let {
                        iBackground?.setImageBitmap(it)
                        callback.invoke(true)
                    } ?: run {
                        callback.invoke(false)
                    }
                }
            })
        // Runs once the load call returns, whether or not the listener has fired yet; the listener
        // sets the bitmap on its own.
        invalidate()
    }

    /**
     * Same flow as setupBackgroundPath, except the bitmap goes to the shader layer, which is the
     * one shown.
     */
    fun setupBackgroundShader(
        activity: FragmentActivity,
        path: String,
        callback: (Any) -> Unit
    ) {
        iBackground?.slideOut()
        iBlur?.slideOut()
        bgShaderView?.slideIn()
        ImageLoader.loadBitmapFit(
            activity,
            path,
            object : ImageLoader.BitmapLoadListener {
                override fun onLoadFailed(pathFailed: String) {
                    callback.invoke(false)
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, pathSuccess: String) {
                    bitmap?.let {
                        bgShaderView?.setBitmap(it)
                        callback.invoke(true)
                    } ?: run {
                        callback.invoke(false)
                    }
                }
            })
        invalidate()
    }

    fun applyFreestyleStickerOpacity(opacity: Float) {
        sView?.setFreeStyleOpacity(opacity)
        invalidate()
    }

    /** The border width of the free-style photos (LayoutView's border value). */
    fun applyBorder(border: Float) = applyFreestyleStickerOpacity(border)

    /** The stickers' saved data for the project (free-style editor). */
    fun collectStickerData(callbackSuccess: (Any) -> Unit) = saveStickerView(callbackSuccess)

    /** Brings the canvas's selection up to date before a tool opens; only free style has one. */
    open fun refreshState() {}

    fun flipSelectedSticker() {
        sView?.flipCurrentSticker(1)
    }

    fun hasFreestyleStickers(): Boolean {
        return sView?.hasFreeStyleSticker() ?: false
    }

    /**
     * On the frame canvas the layer stays visible and only stops taking touches; on other canvases
     * it slides out.
     */
    fun hideStickerView() {
        if (this is TemplateViewFrame) {
            this.sView?.setTouchEnabled(false)
        } else {
            sView?.slideOut()
        }
    }

    /**
     * Reverses hideStickerView for the same two cases.
     */
    fun showStickerView() {
        if (this is TemplateViewFrame) {
            this.sView?.setTouchEnabled(true)
        } else {
            sView?.slideIn()
        }
    }

    /**
     * Asks the sticker layer to select its first text sticker and passes the callback on.
     */
    fun setStickerCallback(callback: (Any) -> Unit) {
        sView?.selectFirstTextSticker(callback)
    }

    /**
     * Blurs the stored bitmap again at a new radius. It does nothing until setupBackgroundBlur has
     * loaded one.
     */
    fun applyBlurLevel(rotate: Int) {
        bitmapBlur?.let {
            BlurBuilder.with(this.context).maxSize(800f).radius(rotate).into(it, iBlur)
        }
    }

    /**
     * With visible true (the default), the blur slides out and the plain background shows. With
     * false, the blur shows instead. The shader layer is hidden either way.
     */
    fun hideBackgroundBlur(visible: Boolean = true) {
        if (visible) {
            iBlur?.slideOut()
            iBackground?.slideIn()
            bgShaderView?.slideOut()
        } else {
            iBlur?.slideIn()
            iBackground?.slideOut()
            bgShaderView?.slideOut()
        }
    }

    /**
     * On the editor, when the current layout has typeCode 0, the stored photos are put back into
     * the puzzle before the new layout is set. The pieces are then refreshed and the ratio
     * applied. Unlike setPuzzleLayout, this installs no listener and leaves spacing alone.
     */
    open fun applyPuzzleLayout(puzzleLayout: PuzzleLayout) {
        if (this is TemplateViewEditor) {
            val currentTemplateModel = pView?.puzzleLayout
            if (currentTemplateModel != null && currentTemplateModel.typeCode == 0) {
                // Pass copies: setPieces clears the stored lists before refilling them
                setPieces(pieceBitmaps.toList(), piecePaths.toList())
            }
        }

        // update layout
        pView?.setPuzzleLayout(puzzleLayout)
        pView?.refreshPieces()
        setupRatioTemplate(puzzleLayout)
    }

    /**
     * Works like changeRatioAndReset: the params are cast without a check, and this view's ratio
     * is set from the item.
     */
    open fun applyRatioItem(ratioItem: RatioItem) {
        val params = layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = ratioItem.ratio
        layoutParams = params
        invalidate()
    }


    /**
     * The string is parsed by ColorParser, as in setupBackgroundColor.
     */
    fun setBrushColor(color: String) {
        bDrawView?.brushColor = ColorParser.parseColor(color)
    }

    /**
     * Setting a size also switches the brush view to the brush, and setBrushEraserSize switches it
     * to the eraser, so the last size set picks the tool.
     */
    fun setBrushSize(size: Int) {
        bDrawView?.brushSize = size.toFloat()
        bDrawView?.useBrush()
    }

    fun setBrushEraserSize(size: Int) {
        bDrawView?.brushEraserSize = size.toFloat()
        bDrawView?.useEraser()
    }

    /**
     * Each true flag flips the puzzle once along that axis; with both true, both flips run.
     */
    fun setPuzzleFlip(horizontal: Boolean, vertical: Boolean) {
        if (horizontal) pView?.flipHorizontally(null)
        if (vertical) pView?.flipVertically(null)
        invalidate()
    }

    /**
     * Returns what the brush view's undo() returns, or false when there is no brush view.
     */
    fun canUndo(): Boolean {
        return bDrawView?.undo() ?: false
    }

    /**
     * Returns what the brush view's redo() returns, or false when there is no brush view.
     */
    fun hasBrushData(): Boolean {
        return bDrawView?.redo() ?: false
    }

    /**
     * Calls saveState on the brush view; redoBrush calls resetToSaved.
     */
    fun undoBrush() {
        bDrawView?.saveState()
    }

    fun redoBrush() {
        bDrawView?.resetToSaved()
    }

    fun showBrushDrawView() {
        bDrawView?.slideIn()
    }

    /**
     * The callback is never called when there is no brush view.
     */
    fun getBrushSavedPaths(callback: (java.util.Stack<unnamed.LinePath>) -> Unit) {
        bDrawView?.let {
            callback.invoke(it.getBrushSavedPathList())
        }
    }

    /**
     * Adds to the pieces already there, unlike setPieces, which clears them first.
     */
    fun addPiecesWithPath(bitmapList: List<Bitmap>, pathList: List<String>) {
        pView?.addPieces(bitmapList, pathList)
        pView?.refreshPieces()
    }

    /**
     * Only the editor keeps copies for applyPuzzleLayout. On every canvas, the puzzle's pieces are
     * cleared and then refilled.
     */
    fun setPieces(bitmapList: List<Bitmap>, pathList: List<String>) {
        if (this is TemplateViewEditor) {
            pieceBitmaps.clear()
            pieceBitmaps.addAll(bitmapList)
            piecePaths.clear()
            piecePaths.addAll(pathList)
        }
        pView?.clearPieces()
        pView?.addPieces(bitmapList, pathList)
    }

    fun hideSwapMessage() {
        tvMsgSwap?.slideOut()
    }

    /**
     * A null model is passed on unchanged, and addToUndo is handed to the sticker layer.
     */
    fun addTextSticker(text: TextStickerModel?, addToUndo: Boolean) {
        sView?.setTextStickerPlaceholder(text, addToUndo)
    }

    /**
     * Delegates to StickerHelper only when there is a free sticker layer; the view is invalidated
     * either way.
     */
    open fun addLabelSticker(bitmap: Bitmap, path: String, callbackSuccess: (Any, Any) -> Unit) {
        sView?.let {
            StickerHelper.addLabelSticker(it, bitmap, path, callbackSuccess)
        }
        invalidate()
    }

    /**
     * Asks the puzzle to remove the piece whose path matches and passes the callback on.
     */
    fun loadPuzzleImage(path: String, callback: (Any, Any) -> Unit) {
        pView?.removePieceByPath(path, callback)
    }

    /**
     * Installs listeners on both sticker layers. callbackSelected gets a flag (quad layer on the
     * free layer, always true on the editor layer), then the sticker or null, then true for the
     * free layer or false for the editor layer. A selection on either layer clears the other
     * layer's selection.
     */
    open fun setStickerListener(
        callbackSelected: (Any, Any?, Any?) -> Unit,
        callbackDelete: (Any) -> Unit,
        callbackEdit: (Any, Boolean) -> Unit,
        callbackOuter: (Any) -> Unit
    ) {
        sView?.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerTapped(bodySticker: Sticker) {
                // Only text stickers react to a tap, opening the text edit with false;
                // onStickerEdited sends true.
                if (bodySticker is TextSticker || bodySticker is TextStickerRenderer) {
                    sView?.updateSelectionState(true)
                    callbackEdit.invoke(bodySticker, false)
                }
            }

            override fun onStickerDeleted(bodySticker: Sticker, index: Int) {
                callbackDelete.invoke(bodySticker)
            }

            override fun onStickerSelected(bodySticker: Sticker?) {
                if (bodySticker == null) {
                    sView?.updateSelectionState(false)
                    // A null sticker means nothing is selected on the free layer.
                    callbackSelected.invoke(false, bodySticker, true)
                } else {
                    // Text stickers keep their selection state as it is; other stickers have
                    // theirs turned on.
                    if (bodySticker !is TextSticker && bodySticker !is TextStickerRenderer) {
                        sView?.updateSelectionState(true)
                    }
                    callbackSelected.invoke(
                        bodySticker is BitmapQuadLayer,
                        bodySticker,
                        true
                    )
                    // Clears the puzzle, the frame and the editor layer but not sView, so this
                    // layer's selection is left in place.
                    clearAllSelections()
                }
            }

            override fun onStickerEdited(bodySticker: Sticker) {
                sView?.updateSelectionState(true)
                callbackEdit.invoke(bodySticker, true)
            }

            override fun onStickerDragFinished(bodySticker: Sticker) {
                if (bodySticker !is TextSticker && bodySticker !is TextStickerRenderer) {
                    sView?.updateSelectionState(true)
                }
            }

            override fun onStickerDeselected() {
                // Only a canvas without an editor sticker layer reports a tap outside from here;
                // the editor layer's listener reports with false.
                if (sViewEditor == null) {
                    callbackOuter.invoke(true)
                }
            }

            override fun onStickerAdded(bodySticker: Sticker) {}
            override fun onStickerZoomStarted(bodySticker: Sticker) {}
            override fun onStickerZoomFinished(bodySticker: Sticker) {}
            override fun onStickerFlipped(bodySticker: Sticker) {}

        }

        sViewEditor?.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerSelected(bodySticker: Sticker?) {
                if (bodySticker == null) {
                    sViewEditor?.updateSelectionState(false)
                    callbackSelected.invoke(false, bodySticker, false)
                } else {
                    sViewEditor?.setBorderAndIconsVisible(true, false)
                    // An editor-layer selection is always reported with true as the first flag and
                    // false as the layer flag.
                    callbackSelected.invoke(true, bodySticker, false)
                    // Clears the free sticker layer so only the editor layer has a selection.
                    clearStickerSelection()
                }
            }

            override fun onStickerDragFinished(bodySticker: Sticker) {
                sViewEditor?.setBorderAndIconsVisible(true, false)
            }

            override fun onStickerDeselected() {
                callbackOuter.invoke(false)
            }

            override fun onStickerAdded(bodySticker: Sticker) {}
            override fun onStickerZoomStarted(bodySticker: Sticker) {}
            override fun onStickerZoomFinished(bodySticker: Sticker) {}
            override fun onStickerFlipped(bodySticker: Sticker) {}
            override fun onStickerTapped(bodySticker: Sticker) {}
            override fun onStickerEdited(bodySticker: Sticker) {}
            override fun onStickerDeleted(bodySticker: Sticker, index: Int) {}

        }
    }

    // The border set here stays in the editor's row too, so a template laid again keeps it.
    fun setPieceRadian(pieceRadian: Float) {
        pView?.setPieceRadian(pieceRadian)
        editor?.border?.corner = pieceRadian
    }

    /**
     * Unlike the corner and outer setters, this one also invalidates the puzzle. Each of the three
     * setters skips the write-back when there is no editor.
     */
    fun setPiecePadding(piecePadding: Float) {
        pView?.setPiecePadding(piecePadding)
        pView?.invalidate()
        editor?.border?.inner = piecePadding
    }

    fun setOuterPadding(outerPadding: Float) {
        pView?.setOuterPadding(outerPadding)
        editor?.border?.outer = outerPadding
    }

    /**
     * Passes the mode to every layer. The editor sticker layer is unlocked only in modes 0 and 3;
     * for example, mode 2 from onFilterOpened or mode 4 from startRotate locks it.
     */
    override fun setEditMode(editMode: Int) {
        sView?.setEditMode(editMode)
        sViewEditor?.setEditMode(editMode)
        pView?.setEditMode(editMode)
        pFView?.setEditMode(editMode)
        bDrawView?.editMode = editMode

        sViewEditor?.let {
            when (editMode) {
                0, 3 -> it.setLocked(false)
                else -> it.setLocked(true)
            }
        }

        invalidate()
    }

    /**
     * Results come back through the callback; nothing happens when there is no frame collage view.
     */
    fun saveFrameCollage(callbackSuccess: (FrameCollagePuzzleView.FrameInfo?) -> Unit) {
        fCPuzzleView?.buildData(callbackSuccess)
    }

    open fun saveStickerView(callbackSuccess: (List<StickerView.StickerDataSaved>) -> Unit) {
        sView?.getStickerDataSavedList(callbackSuccess)
    }

    fun resetPuzzle() {
        pView?.partReset(null)
    }

    open fun resetFrameCollage() {
        fCPuzzleView?.clear()
        this@BaseTemplateView.invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only report changes of more than two pixels
        if (w != 0 && h != 0 && oldw != 0 && oldh != 0 &&
            (abs(w - oldw) > 2 || abs(h - oldh) > 2)
        ) {
            // Sizes where any old or new width or height is 0 are also skipped, so the first
            // layout is never reported. For example, 1080x1440 to 1080x1442 is dropped, while
            // 1080x1440 to 1080x1400 is reported.
            onSizeChangedListener?.onSizeChanged(
                w,
                h,
                oldw,
                oldh
            )
        }
    }

    // The editors' names for the controller's calls (one canvas API for all five editors).

    /** The piece last selected on the puzzle, -1 when none is. */
    var selectedIndex = -1

    fun hasImage(): Boolean = hasSuccess()

    /** The text tool is open: the stickers, text among them, are drawn and take the touches (3 keeps only free-style layers). */
    fun applyEditMode() = setEditMode(0)

    /** Back to editing the pieces. */
    fun showEditMode() = setEditMode(0)

    /** The filter screen is open for the selected piece. */
    fun onFilterOpened() = setEditMode(2)

    /** The rotation was applied: back to editing the pieces. */
    fun applyRotation() = setEditMode(0)

    /**
     * This name and the next two all forward to getCurrentFilterInputSource with the same callback
     * and index.
     */
    fun getFilterInputSourceAt(callback: (FilterInputSource) -> Unit, index: Int) =
        getCurrentFilterInputSource(callback, index)

    fun withFilterInputSource(callback: (FilterInputSource) -> Unit, index: Int) =
        getCurrentFilterInputSource(callback, index)

    fun forSelectedSource(callback: (FilterInputSource) -> Unit, index: Int) =
        getCurrentFilterInputSource(callback, index)

    /**
     * Both this and requestFilterSources forward to loadPuzzle.
     */
    fun getFilterInputSources(callback: (List<FilterInputSource>) -> Unit) = loadPuzzle(callback)

    fun requestFilterSources(callback: (List<FilterInputSource>) -> Unit) = loadPuzzle(callback)

    fun requestPathList(original: Boolean, callback: (List<String>) -> Unit) = getPathList(original, callback)

    fun applyFrame(frame: Frames, callbackSuccess: () -> Unit, callbackFailed: (Any?) -> Unit) =
        loadFrame(frame, callbackSuccess, callbackFailed)

    fun changeRatio(ratio: String) = changeRatioAndReset(ratio)

    /**
     * The casts hold for this listener, which always passes an Int position (or -1) and a Boolean
     * flag.
     */
    fun setPuzzleLayoutWithCallback(puzzleLayout: PuzzleLayout, callback: (Int, Boolean) -> Unit) =
        setPuzzleLayout(puzzleLayout) { index, changed -> callback(index as Int, changed as Boolean) }

    /**
     * Starts rotating the selected piece: the angle callback gets its starting angle (the slider
     * then drives onScaleChanged); with no piece selected the rotation ends at once.
     */
    fun startRotate(onAngle: (Float) -> Unit, onDone: () -> Unit) {
        val puzzle = pView
        // A piece counts as selected only after onPieceSelected has stored its index. A tap off
        // the pieces leaves -1, so the next branch is tried.
        if (puzzle != null && selectedIndex >= 0) {
            setEditMode(4)
            puzzle.invokeOnHandlingPiece({ angle -> onAngle(angle as Float) }, onDone)
        } else if (sViewEditor?.isShown == true && sViewEditor?.selectedSticker is BitmapQuadLayer) {
            // the free layout's photo: the rotate panel turns it (onScaleChanged)
            onAngle(sViewEditor!!.selectedSticker!!.rotation)
            // mode 0 draws the photo and tells a tap beside it (3 keeps it selected, 4 draws none)
            setEditMode(0)
        } else {
            // With neither a selected piece nor a shown editor photo, onDone runs at once and the
            // mode stays unchanged.
            onDone()
        }
    }

    fun requestRotation(onAngle: (Float) -> Unit, onDone: () -> Unit) = startRotate(onAngle, onDone)

    /** The layer the piece actions work on: the puzzle, or the frame's photo slots. */
    protected open val pieceControls: EditorControls? get() = pView ?: pFView

    /** A mirror layout picked in the mirror panel; only the mirror canvas has one. */
    open fun applyMirrorLayout(layout: MirrorLayout) {}

    /**
     * Acts on the puzzle when there is one and on the frame's slots otherwise; with neither, it
     * only invalidates.
     */
    fun zoomOut() {
        pieceControls?.zoomOut(null)
        invalidate()
    }

    /**
     * Uses the same target as zoomOut, passing null as the argument.
     */
    fun moveDown() {
        pieceControls?.down(null)
        invalidate()
    }
}
