/*
 * Builds a panel of four seek-bar rows (outer, inner, corner, border) that edit collage border
 * values and report each user change to an OnChangeBorderListener. Each bar's progress is scaled
 * to a value by toValue using the per-row max fields, and borderMin as well for the border row;
 * toProgress does the reverse when setDefaultBorder pushes values into the bars. A Border stored
 * by setDefaultBorderReset is compared with the visible bars by refreshButtons, which enables the
 * reset controls. Tapping the reset layout reapplies that Border, and the done image hides the
 * panel.
 */
package com.dorvetor.familyphotoframe.ui.customview.collage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.dorvetor.familyphotoframe.api.model.editor.Border
import unnamed.BorderLibViewBinding
import unnamed.ViewUtils

class BorderLibView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Callbacks get converted values, not raw progress. onChanging is sent with start true on
     * touch down and false on release by the outer, inner and corner bars; inner is passed as true
     * only when the inner bar starts.
     */
    interface OnChangeBorderListener {
        fun onBorderChanged(border: Float)
        fun onCornerChanged(corner: Float)
        fun onDefaultBorderSelected(border: Border)
        fun onChanging(start: Boolean, inner: Boolean = false)
        fun onDismiss()
        fun onInnerChanged(inner: Float)
        fun onOuterChanged(outer: Float)
    }

    /**
     * For the border row this is the span added on top of borderMin, not an upper bound: with
     * borderMin 2 and borderMax 10, progress 50 gives 2 + 50 * 10 / 100 = 7.
     */
    var borderMax: Float = 0f
    var borderMin: Float = 0f
    var cornerMax: Float = 0f
    /**
     * Stays null until setDefaultBorderReset is called; while it is null, the reset tap does
     * nothing and refreshButtons leaves the reset controls as they are.
     */
    private var defaultBorder: Border? = null
    var innerMax: Float = 0f
    var onChangeBorderListener: OnChangeBorderListener? = null
    var outerMax: Float = 0f

    /**
     * Inflated with attachToRoot true, so the rows become children of this layout. It is declared
     * above init because property initializers and init blocks run in source order, and init
     * already uses binding.
     */
    private val binding: BorderLibViewBinding =
        BorderLibViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With every max at 100, value and progress are equal until a caller assigns other ranges.
        outerMax = 100F
        innerMax = 100F
        cornerMax = 100F
        borderMax = 100F
        setOnClickListener { onRootClick(it) }
        binding.seekBarOuter.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                // setProgress called from setDefaultBorder also reaches this callback, with
                // fromUser false. The guard keeps those programmatic moves from echoing back to
                // the listener or updating the label a second time.
                if (fromUser) {
                    binding.tvProgressOuter.setText(progress.toString())
                    onChangeBorderListener?.onOuterChanged(
                        toValue(0, progress)
                    )
                    refreshButtons()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(false)
            }
        })
        binding.seekBarInner.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    binding.tvProgressInner.setText(progress.toString())
                    onChangeBorderListener?.onInnerChanged(
                        toValue(1, progress)
                    )
                    refreshButtons()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(true, true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(false)
            }
        })
        binding.seekBarCorner.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    binding.tvProgressCorner.setText(progress.toString())
                    onChangeBorderListener?.onCornerChanged(
                        toValue(2, progress)
                    )
                    refreshButtons()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(true)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onChangeBorderListener?.onChanging(false)
            }
        })
        // Unlike the other three bars, the border bar reports value changes but never calls
        // onChanging.
        binding.seekBarBorder.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean
            ) {
                if (fromUser) {
                    binding.tvProgressBorder.setText(progress.toString())
                    onChangeBorderListener?.onBorderChanged(
                        toValue(3, progress)
                    )
                    refreshButtons()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.seekBarOuter.setOnClickListener { onOuterSeekBarClick(it) }
        binding.seekBarInner.setOnClickListener { onInnerSeekBarClick(it) }
        binding.seekBarCorner.setOnClickListener { onCornerSeekBarClick(it) }
        binding.seekBarBorder.setOnClickListener { onBorderSeekBarClick(it) }
        binding.doneImage.setOnClickListener { hideView(it) }
        binding.resetLayout.setOnClickListener { applyDefaultBorder(it) }
    }

    // Clicks are consumed so they do not reach the views below.
    private fun onRootClick(v: View?) {}
    private fun onOuterSeekBarClick(v: View?) {}
    private fun onInnerSeekBarClick(v: View?) {}
    private fun onCornerSeekBarClick(v: View?) {}
    private fun onBorderSeekBarClick(v: View?) {}

    /**
     * Goes to GONE rather than INVISIBLE, so the panel stops taking layout space before the
     * listener hears onDismiss.
     */
    private fun hideView(view: View) {
        visibility = View.GONE
        onChangeBorderListener?.onDismiss()
    }

    /**
     * setDefaultBorder moves the bars only programmatically, so no listener callback fires from
     * it. This method therefore refreshes the reset state and then sends the default Border to the
     * listener itself.
     */
    private fun applyDefaultBorder(view: View) {
        if (defaultBorder != null) {
            defaultBorder!!.let {
                setDefaultBorder(inner = it.inner, outer = it.outer, corner = it.corner, border = it.border)
                refreshButtons()
                onChangeBorderListener?.onDefaultBorderSelected(it)
            }
        }
    }

    /** Converts a value to seek bar progress; type is 0 outer, 1 inner, 2 corner, 3 border. */
    fun toProgress(type: Int, value: Float): Int {
        // The result is truncated by toInt. With outerMax 30, a value of 10 gives 33.33, which
        // becomes 33, and toValue(0, 33) then returns 9.9. If a max is 0, the division yields NaN
        // or infinity, and Kotlin's toInt turns those into 0 or the Int bounds.
        return when (type) {
            0 -> ((value * 100.0f / outerMax)).toInt()
            1 -> ((value * 100.0f / innerMax)).toInt()
            2 -> ((100.0f * value / cornerMax)).toInt()
            // This is the inverse of toValue type 3: with borderMin 2 and borderMax 10, a value of
            // 7 gives (7 - 2) * 100 / 10 = 50.
            3 -> (((value - borderMin) * 100.0f / borderMax)).toInt()
            else -> ((value * 100.0f / cornerMax)).toInt()
        }
    }

    /** Converts seek bar progress back to a value; type is 0 outer, 1 inner, 2 corner, 3 border. */
    private fun toValue(type: Int, progress: Int): Float {
        // Type 0 with outerMax 40 and progress 25 gives 25 * 40 / 100 = 10. Unknown types fall
        // back to the corner scale, as toProgress does.
        return when (type) {
            0 -> progress.toFloat() * outerMax / 100.0f
            1 -> progress.toFloat() * innerMax / 100.0f
            2 -> progress.toFloat() * cornerMax / 100.0f
            3 -> borderMin + progress.toFloat() * borderMax / 100.0f
            else -> progress.toFloat() * cornerMax / 100.0f
        }
    }

    /**
     * Reads the bar rather than a stored value, so it returns the value after quantizing to whole
     * progress steps.
     */
    fun getBorder(): Float {
        return this.toValue(3, this.binding.seekBarBorder.getProgress())
    }

    /**
     * Only the bars and labels change here; defaultBorder is not stored and no listener is told.
     * The labels are read back from the bars after setProgress, so they show the progress the
     * SeekBar actually accepted after clamping to its range.
     */
    fun setDefaultBorder(inner: Float = 0f, outer: Float = 0f, corner: Float = 0f, border: Float = 0f) {
        binding.seekBarOuter.setProgress(this.toProgress(0, outer))
        binding.seekBarInner.setProgress(this.toProgress(1, inner))
        binding.seekBarCorner.setProgress(this.toProgress(2, corner))
        binding.seekBarBorder.setProgress(this.toProgress(3, border))
        binding.tvProgressOuter.setText(binding.seekBarOuter.getProgress().toString())
        binding.tvProgressInner.setText(binding.seekBarInner.getProgress().toString())
        binding.tvProgressCorner.setText(binding.seekBarCorner.getProgress().toString())
        binding.tvProgressBorder.setText(binding.seekBarBorder.getProgress().toString())
        invalidate()
    }

    /**
     * Takes a copy of the reference as the reset target and updates the reset controls at once,
     * without moving any bar.
     */
    fun setDefaultBorderReset(border: Border) {
        this.defaultBorder = border
        refreshButtons()
    }

    /** Enables the reset controls when a visible seek bar differs from the default border. */
    private fun refreshButtons() {
        // Rows that are not VISIBLE are skipped, so a hidden row that differs from the default
        // cannot enable reset. The comparison is exact float equality on the round-tripped value.
        defaultBorder?.let {
            val outerChanged = binding.seekBarOuter.visibility == View.VISIBLE && toValue(0, binding.seekBarOuter.progress) != defaultBorder!!.outer
            val innerChanged = binding.seekBarInner.visibility == View.VISIBLE && toValue(1, binding.seekBarInner.progress) != defaultBorder!!.inner
            val cornerChanged = binding.seekBarCorner.visibility == View.VISIBLE && toValue(2, binding.seekBarCorner.progress) != defaultBorder!!.corner
            val borderChanged = binding.seekBarBorder.visibility == View.VISIBLE && toValue(3, binding.seekBarBorder.progress) != defaultBorder!!.border

            val changed = outerChanged || innerChanged || cornerChanged || borderChanged
            binding.resetImage.setEnabled(changed)
            binding.resetText.setEnabled(changed)
            invalidate()
        }

    }

    /**
     * borderMode shows only the border row. Otherwise the outer row shows, while the inner and
     * corner rows show only when fancyMode is set; without fancyMode, inner is slid out in both
     * modes.
     */
    fun setLayersVisible(borderMode: Boolean, fancyMode: Boolean) {
        ViewUtils.toggleSlide(binding.imageBorder, borderMode)
        ViewUtils.toggleSlide(binding.seekBarBorder, borderMode)
        ViewUtils.toggleSlide(binding.tvProgressBorder, borderMode)

        if (fancyMode) {
            ViewUtils.toggleSlide(binding.imageOuter, !borderMode)
            ViewUtils.toggleSlide(binding.seekBarOuter, !borderMode)
            ViewUtils.toggleSlide(binding.tvProgressOuter, !borderMode)
            ViewUtils.toggleSlide(binding.imageInner, !borderMode)
            ViewUtils.toggleSlide(binding.seekBarInner, !borderMode)
            ViewUtils.toggleSlide(binding.tvProgressInner, !borderMode)
        } else {
            ViewUtils.toggleSlide(binding.imageOuter, !borderMode)
            ViewUtils.toggleSlide(binding.seekBarOuter, !borderMode)
            ViewUtils.toggleSlide(binding.tvProgressOuter, !borderMode)
            ViewUtils.slideOut(binding.imageInner)
            ViewUtils.slideOut(binding.seekBarInner)
            ViewUtils.slideOut(binding.tvProgressInner)
        }

        if (borderMode) {
            ViewUtils.slideOut(binding.imageCorner)
            ViewUtils.slideOut(binding.seekBarCorner)
            ViewUtils.slideOut(binding.tvProgressCorner)
        } else {
            ViewUtils.toggleSlide(binding.imageCorner, fancyMode)
            ViewUtils.toggleSlide(binding.seekBarCorner, fancyMode)
            ViewUtils.toggleSlide(binding.tvProgressCorner, fancyMode)
        }
        // Comes after the visibility changes because refreshButtons decides which rows count by
        // reading their visibility.
        refreshButtons()
    }
}
