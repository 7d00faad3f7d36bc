package com.dorvetor.familyphotoframe.ui.customview.draw

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorvetor.familyphotoframe.R

/**
 * The draw panel of the editors: picks the brush or the eraser, the size of the pen in use and
 * the brush colour, and asks for undo, redo, done and cancel. The editor passes each choice to
 * its canvas (BaseTemplateView: setBrushColor, setBrushSize, setBrushEraserSize, canUndo,
 * hasBrushData, undoBrush, redoBrush), which draws on its BrushDrawingView.
 */
class DrawLibView : LinearLayout {

    interface OnDrawListener {
        /** The brush is the pen in use, with this colour ("#RRGGBB") and size. */
        fun onBrushChanged(color: String, size: Int)

        /** The eraser is the pen in use, with this size. */
        fun onEraserChanged(size: Int)

        fun onUndo()

        fun onRedo()

        /** The strokes drawn since the panel opened are kept. */
        fun onDone()

        /** The strokes drawn since the panel opened are dropped. */
        fun onCancel()
    }

    var drawListener: OnDrawListener? = null
    var brushSize = 25
        private set
    var eraserSize = 50
        private set
    var brushColor = "#000000"
        private set
    var isEraser = false
        private set

    private val tvBrush: TextView
    private val tvEraser: TextView
    private val tvUndo: TextView
    private val tvRedo: TextView
    private val seekBarSize: SeekBar
    private val llColors: LinearLayout

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.draw_lib_view, this, true)
        tvBrush = requireViewById(R.id.tvDrawBrush)
        tvEraser = requireViewById(R.id.tvDrawEraser)
        tvUndo = requireViewById(R.id.tvDrawUndo)
        tvRedo = requireViewById(R.id.tvDrawRedo)
        seekBarSize = requireViewById(R.id.seekBarDrawSize)
        llColors = requireViewById(R.id.llDrawColors)
        requireViewById<View>(R.id.tvDrawCancel).setOnClickListener { drawListener?.onCancel() }
        requireViewById<View>(R.id.tvDrawDone).setOnClickListener { drawListener?.onDone() }
        tvUndo.setOnClickListener { drawListener?.onUndo() }
        tvRedo.setOnClickListener { drawListener?.onRedo() }
        tvBrush.setOnClickListener { useBrush() }
        tvEraser.setOnClickListener { useEraser() }
        seekBarSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                // Sizes start at 1 so a stroke never disappears.
                if (isEraser) eraserSize = progress + 1 else brushSize = progress + 1
                notifyPen()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        val density = resources.displayMetrics.density
        resources.getStringArray(R.array.draw_colors).forEach { color ->
            val swatch = View(context)
            val params = LayoutParams((28 * density).toInt(), (28 * density).toInt())
            params.marginStart = (8 * density).toInt()
            swatch.layoutParams = params
            swatch.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(color))
                setStroke(density.toInt(), Color.GRAY)
            }
            swatch.tag = color
            swatch.setOnClickListener { selectColor(color) }
            llColors.addView(swatch)
        }
        showPen()
    }

    /** Opens the panel on the brush (as the panel starts) and reports it. */
    fun useBrush() {
        isEraser = false
        showPen()
        notifyPen()
    }

    fun useEraser() {
        isEraser = true
        showPen()
        notifyPen()
    }

    fun selectColor(color: String) {
        brushColor = color
        for (i in 0 until llColors.childCount) {
            val swatch = llColors.getChildAt(i)
            swatch.isSelected = swatch.tag == color
            swatch.alpha = if (swatch.isSelected) 1f else 0.6f
        }
        useBrush()
    }

    /** Enables undo and redo as the canvas reports them. */
    fun setupUndoRedo(canUndo: Boolean, canRedo: Boolean) {
        tvUndo.isEnabled = canUndo
        tvRedo.isEnabled = canRedo
    }

    private fun showPen() {
        tvBrush.isSelected = !isEraser
        tvEraser.isSelected = isEraser
        seekBarSize.progress = (if (isEraser) eraserSize else brushSize) - 1
    }

    private fun notifyPen() {
        if (isEraser) drawListener?.onEraserChanged(eraserSize)
        else drawListener?.onBrushChanged(brushColor, brushSize)
    }
}
