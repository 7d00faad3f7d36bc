/*
 * Records finger strokes as paths and draws them over whatever lies beneath the view. Touch events
 * run startStroke, drawTo and finishStroke in turn, and each finished stroke becomes a LinePath on
 * drawnPaths. undo moves strokes from drawnPaths, or from savedPaths once drawnPaths is empty,
 * onto undoneStack, and redo moves them back onto drawnPaths. saveState folds drawnPaths into
 * savedPaths and keeps a snapshot that resetToSaved returns to. onSizeChanged refits every stored
 * stroke from its recorded origin path, so drawings follow view resizes.
 */
package com.dorvetor.familyphotoframe.ui.customview.draw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import java.util.Stack
import kotlin.math.roundToInt
import unnamed.LinePath
import unnamed.slideIn

class BrushDrawingView : View {
    var editMode = 0
        set(mode) {
            field = mode
            invalidate()
        }
    /**
     * Changing opacity also updates the live paint's alpha, so it affects the stroke in progress
     * and later ones; finished strokes keep their own paint copies.
     */
    var opacity = 255
        set(opacity) {
            field = opacity
            paint.alpha = opacity
            invalidate()
        }
    /**
     * brushSize and brushEraserSize are only stored here; the paint takes them on the next
     * useBrush or useEraser call.
     */
    var brushSize = 25.0f
        set(brushSize) {
            field = brushSize
            invalidate()
        }
    var brushEraserSize = 50.0f
        set(brushEraserSize) {
            field = brushEraserSize
            invalidate()
        }
    var brushColor = Color.BLACK
        set(brushColor) {
            field = brushColor
            paint.color = brushColor
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var drawCanvas = Canvas()
    private var currentPath = Path()
    private var newStroke = true
    /**
     * drawnPaths holds strokes made since the last saveState; undoneStack holds undone strokes and
     * is emptied when a new stroke starts, so redo works only until the next drawing.
     */
    private var drawnPaths = Stack<LinePath>()
    private var undoneStack = Stack<LinePath>()

    /**
     * savedPaths are committed strokes drawn beneath drawnPaths; snapshotPaths is the copy
     * resetToSaved restores from.
     */
    private var savedPaths = Stack<LinePath>()
    private var snapshotPaths = Stack<LinePath>()

    var brushDrawMode = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Returns a deep copy with each paint and path copied, so the caller can change them without
     * altering what this view draws or rescales.
     */
    fun getBrushSavedPathList(): Stack<LinePath> {
        return Stack<LinePath>().apply {
            savedPaths.forEach {
                this@apply.push(LinePath(Paint(it.p), Path(it.path)))
            }
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // A hardware layer gives eraser strokes drawn with CLEAR this view's own layer to clear.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        initPaint()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Paths are not drawn while the edit mode is 1
        if (editMode != 1) {
            savedPaths.forEach {
                canvas.drawPath(it.path, it.p)
            }
            drawnPaths.forEach {
                canvas.drawPath(it.path, it.p)
            }
            // The stroke in progress is drawn last, on top, with the live paint.
            canvas.drawPath(currentPath, paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The offscreen bitmap is replaced on every resize and its earlier content is dropped; if
        // creation throws, as for a zero width or height, the old canvas stays.
        try {
            drawCanvas = Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val matrix = Matrix()
        (savedPaths + drawnPaths + undoneStack + snapshotPaths).forEach {
            // Each stroke is refitted into the new view keeping its recorded aspect ratio
            // and centred. Example: recorded at 1000x500, new view 800x800 gives ratio 2, height
            // 400, width 800, byX 0.8, tx 0, ty 200.
            val ratio = it.size.width.toFloat() / it.size.height
            val viewWidth = w / ratio
            // When the view is relatively shorter, the height limit wins: recorded 1000x500, new
            // view 800x300 gives viewWidth 400, height 300, width 600, byX 0.6, tx 100, ty 0.
            val height = viewWidth.roundToInt().coerceAtMost(h)
            val width = (ratio * height).toInt()
            val byX: Float = width / it.size.width.toFloat()
            matrix.reset()
            // Starting from originPath each time keeps repeated resizes from compounding, and a
            // stroke listed in both savedPaths and snapshotPaths comes out the same after being
            // refitted twice.
            it.path = Path(it.originPath)
            // Width scales by the same factor, so lines keep their thickness relative to the
            // drawing.
            it.p.strokeWidth = it.strokeWidth * byX
            matrix.setScale(byX, byX)
            val tx = (w - width) / 2.0f
            val ty = (h - height) / 2.0f
            matrix.postTranslate(tx, ty)
            it.path.transform(matrix)
        }
    }

    private fun initPaint() {
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = brushSize
        paint.alpha = opacity
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
    }

    private fun addPoint(point: PointF) {
        // Points outside the view are dropped and mark the next inside point as a new subpath
        // start, so a drag that leaves and re-enters the view leaves a gap instead of a straight
        // line across the border.
        if (RectF(0f, 0f, width.toFloat(), height.toFloat()).contains(
                point.x,
                point.y
            )
        ) {
            if (newStroke) {
                currentPath.moveTo(point.x, point.y)
                newStroke = false
            } else currentPath.lineTo(point.x, point.y)
        } else {
            newStroke = true
        }
    }

    fun drawTo(x: Float, y: Float) {
        addPoint(PointF(x, y))
    }

    fun startStroke(x: Float, y: Float) {
        newStroke = true
        undoneStack.clear()
        currentPath.reset()
        addPoint(PointF(x, y))
    }

    fun finishStroke() {
        // The stroke also goes onto the offscreen bitmap canvas; onDraw itself repaints from the
        // path stacks.
        drawCanvas.drawPath(currentPath, paint)
        // Paint and path are copied so later brush changes leave this stroke alone; the second
        // path copy is the untouched origin onSizeChanged refits from, using the recorded view
        // size and width.
        drawnPaths.push(
            LinePath(
                Paint(paint),
                Path(currentPath),
                Path(currentPath),
                Size(width, height),
                paint.strokeWidth
            )
        )
        currentPath = Path()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        var result = false
        // Touches are consumed only in brushDrawMode; other actions such as cancel start or end
        // nothing but still trigger a redraw.
        if (event != null && brushDrawMode) {
            val touchX = event.x
            val touchY = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startStroke(touchX, touchY)
                MotionEvent.ACTION_MOVE -> drawTo(touchX, touchY)
                MotionEvent.ACTION_UP -> finishStroke()
            }
            result = true
            invalidate()
        }
        return result
    }

    fun useBrush() {
        brushDrawMode = true
        paint.strokeWidth = brushSize
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        slideIn()
    }

    fun useEraser() {
        brushDrawMode = true
        paint.strokeWidth = brushEraserSize
        // CLEAR makes the stroke wipe the pixels under it in this view instead of painting colour.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    fun undo(): Boolean {
        if (drawnPaths.isNotEmpty()) {
            undoneStack.push(drawnPaths.pop())
            invalidate()
        } else if (savedPaths.isNotEmpty()) {
            undoneStack.push(savedPaths.pop())
            invalidate()
        }
        // The result says whether drawnPaths still holds strokes; after undoing out of savedPaths
        // it is false even though more undo steps may remain.
        return drawnPaths.isNotEmpty()
    }

    fun resetToSaved() {
        brushDrawMode = false
        if (drawnPaths.isNotEmpty()) drawnPaths.clear()
        undoneStack.clear()
        // The clone is shallow, so savedPaths and snapshotPaths share LinePath objects; strokes
        // undone out of savedPaths come back because the snapshot still lists them.
        savedPaths = snapshotPaths.clone() as Stack<LinePath>
        invalidate()
    }

    fun redo(): Boolean {
        if (undoneStack.isNotEmpty()) {
            // A redone stroke always lands on drawnPaths, even when it was undone out of
            // savedPaths.
            drawnPaths.push(undoneStack.pop())
            invalidate()
        }
        return undoneStack.isNotEmpty()
    }

    fun saveState() {
        brushDrawMode = false
        undoneStack.clear()
        // Strokes move into savedPaths before the snapshot is taken, so a later resetToSaved
        // brings them back.
        savedPaths.addAll(drawnPaths)
        snapshotPaths = savedPaths.clone() as Stack<LinePath>
        drawnPaths.clear()
    }

}
