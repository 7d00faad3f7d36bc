/*
 * Builds a horizontal row that shows an optional icon next to a text label, with both filled from
 * the layout inflated into `ViewTextWithIconBinding`. Each public property's setter stores the
 * value, pushes it onto the image or text child, and calls `invalidate()`. The `init` block must
 * inflate the binding before anything else, because every setter reads `binding`. It then feeds
 * each styleable attribute through those setters, and the current property value is the fallback
 * whenever an attribute is absent.
 */
package com.dorvetor.familyphotoframe.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.databinding.ViewTextWithIconBinding
import unnamed.toggleSlide

class TextWithIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(
    context, attrs
) {
    /**
     * Assigned only in `init`. Property initializers write their backing fields directly without
     * running the setters, so nothing touches `binding` before it exists.
     */
    lateinit var binding: ViewTextWithIconBinding

    var resIcon: Int = R.drawable.ic_tick
        set(value) {
            field = value
            binding.imageIcon.setImageResource(value)
            // An id of 0 means "no resource", so the icon's visibility is tied to whether a real
            // drawable id was given.
            binding.imageIcon.toggleSlide(value != 0)
            invalidate()
        }

    var textTitle: String = ""
        set(value) {
            field = value
            binding.textView.text = value
            invalidate()
        }
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.textView.setTextColor(value)
            invalidate()
        }
    var textColorSelector: ColorStateList? = null
        set(value) {
            field = value
            // A null selector leaves the last plain `textColor` in place. In `init` the selector
            // is assigned after `textColor`, so a selector from XML overrides the plain color.
            value?.let {
                binding.textView.setTextColor(it)
            }
            invalidate()
        }
    /**
     * Stored in pixels: 10dp becomes 20 px at a display density of 2.0.
     */
    var paddingIcon: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            binding.imageIcon.layoutParams =
                (binding.imageIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // Sets equal start and end spacing around the icon. The vertical margins are
                    // always reset to 0.
                    setMargins(value, 0, value, 0)
                }
            invalidate()
        }
    var textAllCap: Boolean = false
        set(value) {
            field = value
            binding.textView.isAllCaps = value
            invalidate()
        }
    /**
     * Held in pixels, not sp: 14sp becomes 28 px at a scaled density of 2.0. It is applied with
     * `COMPLEX_UNIT_PX` so the size is not scaled a second time.
     */
    var textSize: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
        set(value) {
            field = value
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value)
            invalidate()
        }
    var textGravity: TextGravity = TextGravity.DEFAULT
        set(value) {
            field = value
            when (value) {
                // Only `CENTER` changes the alignment. `DEFAULT` and any other value fall back to
                // top-start.
                TextGravity.CENTER -> binding.textView.gravity = Gravity.CENTER
                else -> binding.textView.gravity = Gravity.TOP or Gravity.START
            }
            invalidate()
        }
    var textStyle: TextStyle = TextStyle.NORMAL
        set(value) {
            field = value
            when (value) {
                TextStyle.NORMAL -> {
                    // Rebuilds the typeface with the `NORMAL` style so that bold or italic left by
                    // an earlier assignment is cleared. The other branches only add a style on top
                    // of the current typeface.
                    binding.textView.setTypeface(
                        Typeface.create(binding.textView.typeface, Typeface.NORMAL), Typeface.NORMAL
                    )
                }

                TextStyle.BOLD -> {
                    binding.textView.setTypeface(
                        binding.textView.typeface, Typeface.BOLD
                    )
                }

                TextStyle.ITALIC -> {
                    binding.textView.setTypeface(
                        binding.textView.typeface, Typeface.ITALIC
                    )
                }

                TextStyle.BOLD_ITALIC -> {
                    binding.textView.setTypeface(binding.textView.typeface, Typeface.BOLD_ITALIC)
                }
            }
            invalidate()
        }
    var backgroundRes: Int = 0
        set(value) {
            field = value
            // A value of 0 removes any background.
            setBackgroundResource(value)
            invalidate()
        }

    // Runs after the property defaults above so attribute values are not overwritten by them
    init {
        binding = ViewTextWithIconBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.let {
            val typed = context.obtainStyledAttributes(it, R.styleable.TextWithIconView)
            resIcon = typed.getResourceId(R.styleable.TextWithIconView_twiv_icon, resIcon)
            textTitle = typed.getString(R.styleable.TextWithIconView_twiv_title) ?: textTitle
            paddingIcon = typed.getDimensionPixelSize(
                R.styleable.TextWithIconView_twiv_padding_icon, paddingIcon
            )
            // Guarded so that a missing attribute does not call the setter with 0, which would
            // drop a background already set by the view's own attributes.
            if (typed.hasValue(R.styleable.TextWithIconView_twiv_background)) {
                backgroundRes =
                    typed.getResourceId(R.styleable.TextWithIconView_twiv_background, backgroundRes)
            }
            textColor = typed.getColor(R.styleable.TextWithIconView_twiv_text_color, textColor)
            textColorSelector =
                typed.getColorStateList(R.styleable.TextWithIconView_twiv_text_color_selector)
            textSize =
                typed.getDimensionPixelSize(R.styleable.TextWithIconView_twiv_text_size, textSize.toInt())
                    .toFloat()
            textAllCap = typed.getBoolean(R.styleable.TextWithIconView_twiv_text_all_cap, textAllCap)
            textGravity =
                TextGravity.entries[typed.getInt(R.styleable.TextWithIconView_twiv_text_gravity, 0)]
            textStyle = TextStyle.entries[typed.getInt(R.styleable.TextWithIconView_twiv_text_style, 0)]

            // Releases the attribute array. It must not be read after this call.
            typed.recycle()
        }
    }

    enum class TextStyle {
        NORMAL, BOLD, ITALIC, BOLD_ITALIC
    }

    enum class TextGravity {
        DEFAULT, CENTER
    }
}
