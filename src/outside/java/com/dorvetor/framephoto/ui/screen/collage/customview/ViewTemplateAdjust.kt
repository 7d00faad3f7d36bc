/*
 * Inflates a panel with two seek bars, inner and corner, each with a text label showing its
 * progress. Once the user has started dragging, progress changes go to mListener tagged with
 * TYPE_INNER or TYPE_CORNER, and the matching field and label are updated. setCornerValue and
 * setInnerValue set the values from code, and setMode shows or hides the corner controls.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.ViewIds

class ViewTemplateAdjust : ConstraintLayout {
    var mListener: OnAdjustChangeListener? = null
    private var cornerSeekBar: SeekBar? = null
    private var innerSeekBar: SeekBar? = null
    private var innerProgressText: TextView? = null
    private var cornerProgressText: TextView? = null
    internal var mode: Int = 1
    /**
     * These mirror the last value set from code or from a drag.
     */
    internal var inner: Int = 0
    internal var corner: Int = 0
    /**
     * Set true at the first drag start and not reset here. Until then, progress changes, including
     * those set from code, do not reach mListener.
     */
    private var tracking: Boolean = false

    constructor(context: Context) : super(context) {
        mode = 1
        inner = 0
        corner = 0
        tracking = false
        setupViews(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        mode = 1
        inner = 0
        corner = 0
        tracking = false
        setupViews(context)
    }

    /**
     * The layout must contain these ids, because the !! calls throw if a lookup returns null.
     */
    private fun setupViews(context: Context) {
        val inflater = getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_template_adjust, this, true)
        innerSeekBar = findViewById<View>(R.id.seekBarinner) as SeekBar?
        innerSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        cornerSeekBar = findViewById<View>(R.id.seekbar_corner) as SeekBar?
        cornerSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        innerSeekBar = findViewById<View>(R.id.seekBarinner) as SeekBar?
        innerSeekBar!!.setOnSeekBarChangeListener(SeekBarListener())
        cornerProgressText = findViewById<View>(R.id.txt_progress_corner) as TextView?
        innerProgressText = findViewById<View>(R.id.txt_progress_inner) as TextView?
    }

    /**
     * Setting progress can fire onProgressChanged, which forwards to mListener only once tracking
     * is true.
     */
    fun setCornerValue(value: Int) {
        corner = value
        cornerSeekBar!!.progress = value
        cornerProgressText!!.text =
            value.toString()
    }

    fun setInnerValue(value: Int) {
        inner = value
        innerSeekBar!!.progress = value
        innerProgressText!!.text =
            value.toString()
    }

    /**
     * Any value other than 1 hides the corner bar, its label and the icon found by
     * ViewIds.cornerIcon. The mode field is left unchanged.
     */
    fun setMode(i: Int) {
        if (i != 1) {
            cornerSeekBar?.visibility = View.GONE
            cornerProgressText?.visibility = View.GONE
            findViewById<ImageView>(ViewIds.cornerIcon)?.visibility = View.GONE
        } else {
            cornerSeekBar?.visibility = View.VISIBLE
            cornerProgressText?.visibility = View.VISIBLE
            findViewById<ImageView>(ViewIds.cornerIcon)?.visibility = View.VISIBLE
        }
    }

    inner class SeekBarListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            // The bars are matched by identity, and the listener is called before the field and
            // label change.
            if (mListener != null && tracking) {
                if (seekBar === innerSeekBar) {
                    mListener!!.onValueChanged(TYPE_INNER, progress)
                    inner =
                        progress
                    innerProgressText?.text = progress.toString()
                } else if (seekBar === cornerSeekBar) {
                    mListener!!.onValueChanged(
                        TYPE_CORNER,
                        progress
                    )
                    corner =
                        progress
                    cornerProgressText?.text = progress.toString()
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            tracking = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    interface OnAdjustChangeListener {
        fun onValueChanged(
            type: Int,
            value: Int
        )
    }

    companion object {
        /**
         * Type codes passed to onValueChanged: 2 for the inner bar, 3 for the corner bar.
         */
        const val TYPE_INNER: Int = 0x2
        private const val TYPE_CORNER: Int = 0x3
    }
}
