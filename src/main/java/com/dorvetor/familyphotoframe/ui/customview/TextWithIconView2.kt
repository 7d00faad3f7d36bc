/*
 * A compound view inflated from TextWithIconView2Binding, with a start icon, an end icon, a title
 * and a content text whose look is driven by mutable properties. Each property setter stores its
 * value and at once pushes it onto the matching child view. The init block inflates the binding
 * first. Then, only when an AttributeSet is given, it reads each styleable attribute, falls back
 * to the property's current value, and assigns the result through the setter. Property
 * initializers write the backing fields directly, so without attributes the defaults are never
 * pushed and the children keep what the layout declares.
 */
package com.dorvetor.familyphotoframe.ui.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvetor.familyphotoframe.R
import unnamed.TextWithIconView2Binding
import unnamed.toggleSlide

class TextWithIconView2 @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    /**
     * Assigned first in init; every setter below reads it, so no setter may run before that
     * assignment.
     */
    val binding: TextWithIconView2Binding

    /**
     * Drawable resource id for the start icon; toggleSlide receives true only when showIconStart
     * is set and the id is non-zero.
     */
    var resIconStart: Int = R.drawable.ic_tick
        set(value) {
            field = value
            binding.imageIconStart.setImageResource(field)
            binding.imageIconStart.toggleSlide(showIconStart && field != 0)
            invalidate()
        }
    /**
     * Passes the flag alone to toggleSlide, without the non-zero id check that resIconStart
     * applies.
     */
    var showIconStart: Boolean = true
        set(value) {
            field = value
            binding.imageIconStart.toggleSlide(field)
            invalidate()
        }
    var iconStartAlpha: Float = 1f
        set(value) {
            field = value
            binding.imageIconStart.alpha = field
            invalidate()
        }
    /**
     * Stored and applied in pixels; the 17dp default becomes 34 px at a density of 2.0.
     */
    var marginStartIconStart: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            val params = binding.imageIconStart.layoutParams as MarginLayoutParams
            // setMargins rewrites all four sides, so the other horizontal margin is re-read from
            // its property, and top and bottom are forced to 0, discarding any set in the layout.
            params.setMargins(field, 0, marginEndIconStart, 0)
            // Reassigning layoutParams makes the view request a new layout; mutating the params
            // object alone would not.
            binding.imageIconStart.layoutParams = params
            invalidate()
        }
    var marginEndIconStart: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            val params = binding.imageIconStart.layoutParams as MarginLayoutParams
            params.setMargins(marginStartIconStart, 0, field, 0)
            binding.imageIconStart.layoutParams = params
            invalidate()
        }
    /**
     * Unlike the start icon, this defaults to 0 with showIconEnd false, so the end icon begins
     * with no image.
     */
    var resIconEnd: Int = 0
        set(value) {
            field = value
            binding.imageIconEnd.setImageResource(field)
            binding.imageIconEnd.toggleSlide(showIconEnd && field != 0)
            invalidate()
        }
    var showIconEnd: Boolean = false
        set(value) {
            field = value
            binding.imageIconEnd.toggleSlide(field)
            invalidate()
        }
    var iconEndAlpha: Float = 1f
        set(value) {
            field = value
            binding.imageIconEnd.alpha = field
            invalidate()
        }
    var marginStartIconEnd: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            val params = binding.imageIconEnd.layoutParams as MarginLayoutParams
            params.setMargins(field, 0, marginEndIconEnd, 0)
            binding.imageIconEnd.layoutParams = params
            invalidate()
        }
    var marginEndIconEnd: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            val params = binding.imageIconEnd.layoutParams as MarginLayoutParams
            params.setMargins(marginStartIconEnd, 0, field, 0)
            binding.imageIconEnd.layoutParams = params
            invalidate()
        }
    var textTitle: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = field
            invalidate()
        }
    var textContent: String = ""
        set(value) {
            field = value
            binding.tvContent.text = field
            invalidate()
        }
    /**
     * Toggles only the content text's visibility; textContent keeps its value while hidden.
     */
    var hasContent: Boolean = true
        set(value) {
            field = value
            binding.tvContent.toggleSlide(field)
            invalidate()
        }

    /**
     * Passed to setBackgroundResource, where 0 removes the background.
     */
    var backgroundRes: Int = 0
        set(value) {
            field = value
            setBackgroundResource(field)
            invalidate()
        }

    /**
     * Only the top margin is changed, so the other margins of tvContent from the layout survive,
     * unlike in the icon margin setters.
     */
    var marginTopContent: Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
        set(value) {
            field = value
            val params = binding.tvContent.layoutParams as MarginLayoutParams
            params.topMargin = field
            binding.tvContent.layoutParams = params
            invalidate()
        }

    var textColorTitle: Int = Color.BLACK
        set(value) {
            field = value
            binding.tvTitle.setTextColor(field)
            invalidate()
        }


    var textColorContent: Int = Color.parseColor("#666666")
        set(value) {
            field = value
            binding.tvContent.setTextColor(field)
            invalidate()
        }


    /**
     * Stored in pixels: 17sp at a scaled density of 2.0 gives 34f, which the setter applies with
     * COMPLEX_UNIT_PX so it is not scaled a second time.
     */
    var textSizeTitle: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        17f,
        context.resources.displayMetrics
    )
        set(value) {
            field = value
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            invalidate()
        }


    var textSizeContent: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        13f,
        context.resources.displayMetrics
    )
        set(value) {
            field = value
            binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, field)
            invalidate()
        }

    /**
     * Affects only the title; the content text's typeface is never touched.
     */
    var textStyle: TextStyle = TextStyle.NORMAL
        set(value) {
            field = value
            when (field) {
                TextStyle.NORMAL -> {
                    // setTypeface with style NORMAL uses the given face as is, so a bold title
                    // would stay bold; Typeface.create first derives the unstyled variant of the
                    // current face.
                    binding.tvTitle.setTypeface(Typeface.create(binding.tvTitle.typeface, Typeface.NORMAL), Typeface.NORMAL)
                }
                TextStyle.BOLD -> {
                    // The styled branches build on the current typeface, so its family is kept.
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
                }
                TextStyle.ITALIC -> {
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.ITALIC)
                }
                TextStyle.BOLD_ITALIC -> {
                    binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD_ITALIC)
                }
            }
            invalidate()
        }

    var textGravity: TextGravity = TextGravity.DEFAULT
        set(value) {
            field = value
            when (value) {
                // Gravity and textAlignment are both set because a textAlignment other than
                // gravity overrides gravity for horizontal placement, and the two are kept
                // consistent.
                TextGravity.CENTER -> {

                    binding.tvTitle.gravity = Gravity.CENTER
                    binding.tvContent.gravity = Gravity.CENTER

                    binding.tvTitle.textAlignment = TEXT_ALIGNMENT_CENTER
                    binding.tvContent.textAlignment = TEXT_ALIGNMENT_CENTER
                }
                else -> {
                    // Any other value, DEFAULT included, resets both texts to top-start.
                    binding.tvTitle.gravity = Gravity.TOP.or(Gravity.START)
                    binding.tvContent.gravity = Gravity.TOP.or(Gravity.START)

                    binding.tvTitle.textAlignment = TEXT_ALIGNMENT_VIEW_START
                    binding.tvContent.textAlignment = TEXT_ALIGNMENT_VIEW_START
                }
            }
            invalidate()
        }

    init {
        // Attaches the inflated layout to this view as its children; it must come before any
        // property assignment below.
        binding = TextWithIconView2Binding.inflate(LayoutInflater.from(context), this, true)

        if (attr != null) {
            val styledAttrs = context.obtainStyledAttributes(
                attr, R.styleable.TextWithIconView2
            )

            // Each read uses the property's current value as its fallback, so an absent attribute
            // still reassigns the default through the setter, which pushes it to the child view.
            resIconStart = styledAttrs.getResourceId(
                R.styleable.TextWithIconView2_twiv2_resIconStart,
                resIconStart
            )
            // Assigned after resIconStart, so the last toggleSlide call for the start icon
            // receives this flag alone.
            showIconStart = styledAttrs.getBoolean(
                R.styleable.TextWithIconView2_twiv2_showIconStart,
                showIconStart
            )
            iconStartAlpha = styledAttrs.getFloat(
                R.styleable.TextWithIconView2_twiv2_iconStartAlpha,
                iconStartAlpha
            )
            marginStartIconStart = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_marginStartIconStart,
                marginStartIconStart
            )
            marginEndIconStart = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_marginEndIconStart,
                marginEndIconStart
            )

            resIconEnd = styledAttrs.getResourceId(
                R.styleable.TextWithIconView2_twiv2_resIconEnd,
                resIconEnd
            )
            showIconEnd = styledAttrs.getBoolean(
                R.styleable.TextWithIconView2_twiv2_showIconEnd,
                showIconEnd
            )
            iconEndAlpha = styledAttrs.getFloat(
                R.styleable.TextWithIconView2_twiv2_iconEndAlpha,
                iconEndAlpha
            )
            marginStartIconEnd = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_marginStartIconEnd,
                marginStartIconEnd
            )
            marginEndIconEnd = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_marginEndIconEnd,
                marginEndIconEnd
            )

            // getString returns null when the attribute is absent; the elvis operator keeps the
            // empty default.
            textTitle = styledAttrs.getString(
                R.styleable.TextWithIconView2_twiv2_title
            ) ?: textTitle

            textContent = styledAttrs.getString(
                R.styleable.TextWithIconView2_twiv2_content
            ) ?: textContent

            hasContent = styledAttrs.getBoolean(
                R.styleable.TextWithIconView2_twiv2_hasContent,
                hasContent
            )

            // Guarded so setBackgroundResource runs only when android:background is given;
            // otherwise any background set by the superclass constructor stays.
            if (styledAttrs.hasValue(R.styleable.TextWithIconView2_android_background)) {
                backgroundRes = styledAttrs.getResourceId(
                    R.styleable.TextWithIconView2_android_background,
                    backgroundRes
                )
            }

            // Guarded so tvContent keeps the top margin from the layout unless the attribute is
            // present.
            if (styledAttrs.hasValue(R.styleable.TextWithIconView2_twiv2_marginTopContent)) {
                marginTopContent = styledAttrs.getDimensionPixelSize(
                    R.styleable.TextWithIconView2_twiv2_marginTopContent,
                    marginTopContent
                )
            }

            textColorTitle = styledAttrs.getColor(
                R.styleable.TextWithIconView2_twiv2_textColorTitle,
                textColorTitle
            )

            textColorContent = styledAttrs.getColor(
                R.styleable.TextWithIconView2_twiv2_textColorContent,
                textColorContent
            )

            // The fallback passes through toInt, so a fractional default is truncated: 17sp at a
            // scaled density of 1.5 is 25.5 px and is applied as 25 px.
            textSizeTitle = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_textSizeTitle, textSizeTitle.toInt()
            ).toFloat()

            textSizeContent = styledAttrs.getDimensionPixelSize(
                R.styleable.TextWithIconView2_twiv2_textSizeContent, textSizeContent.toInt()
            ).toFloat()

            // The attribute's integer is used as an ordinal, 0 for DEFAULT and 1 for CENTER, so
            // the XML enum values must follow TextGravity's declaration order.
            textGravity =
                TextGravity.values()[styledAttrs.getInt(R.styleable.TextWithIconView2_twiv2_textGravity, 0)]
            // Uses the same ordinal mapping: 0 NORMAL, 1 BOLD, 2 ITALIC, 3 BOLD_ITALIC.
            textStyle =
                TextStyle.values()[styledAttrs.getInt(R.styleable.TextWithIconView2_twiv2_textStyle, 0)]

            // Returns the TypedArray for reuse, so no attribute may be read after this.
            styledAttrs.recycle()
        }
    }

    enum class TextStyle {
        NORMAL, BOLD, ITALIC, BOLD_ITALIC
    }

    enum class TextGravity {
        DEFAULT, CENTER
    }

}
