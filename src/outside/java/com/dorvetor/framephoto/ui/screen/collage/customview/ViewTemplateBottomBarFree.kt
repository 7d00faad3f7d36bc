/*
 * A bottom bar for the free-style collage screen that inflates five tab items into itself, wires
 * each to a debounced click handler and reports taps as BottomBarTab values. Construction runs
 * initViews, which finds the items by id; onClick and resetSelection then use those same
 * references. Each tap clears the selected flag on some of the items before the registered
 * listener is called. The listener can be swapped or cleared at any time.
 */
package com.dorvetor.framephoto.ui.screen.collage.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.ui.customview.ItemBottomCustom
import com.dorvetor.framephoto.utils.ViewUtils

class ViewTemplateBottomBarFree : LinearLayout, View.OnClickListener {

    /**
     * Set only in initViews after inflation; the !! uses below throw if the layout lacks the
     * matching id.
     */
    private var backgroundItem: ItemBottomCustom? = null
    private var imageItem: ItemBottomCustom? = null
    private var filterItem: ItemBottomCustom? = null
    private var stickerItem: ItemBottomCustom? = null
    private var textItem: ItemBottomCustom? = null

    /**
     * When null, taps still change selection flags but nothing is notified.
     */
    private var clickListener: BottomBarItemListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this LinearLayout,
     * so findViewById on this finds them right after.
     */
    protected fun initViews() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.freestyle_view_template_bottom_bar, this, true)
        backgroundItem = findViewById(R.id.txt_background)
        filterItem = findViewById(R.id.txt_filter)
        imageItem = findViewById(R.id.txt_image)
        textItem = findViewById(R.id.txt_text)
        stickerItem = findViewById(R.id.txt_sticker)
        // This view itself is the handler for all five items, and each uses the same debounce
        // value of 200.
        backgroundItem?.let { ViewUtils.setDebounceClick(it, this, 200) }
        imageItem?.let { ViewUtils.setDebounceClick(it, this, 200) }
        textItem?.let { ViewUtils.setDebounceClick(it, this, 200) }
        filterItem?.let { ViewUtils.setDebounceClick(it, this, 200) }
        stickerItem?.let { ViewUtils.setDebounceClick(it, this, 200) }
    }

    /**
     * Clears all five flags without notifying the listener.
     */
    fun resetSelection() {

        filterItem!!.isSelected = false
        backgroundItem!!.isSelected = false
        imageItem!!.isSelected = false
        textItem!!.isSelected = false
        stickerItem!!.isSelected = false
    }

    /**
     * This method chooses a branch by view id, clears flags, then notifies; no branch sets a
     * selected flag to true.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Tapping background leaves backgroundItem's own flag as it was and clears the other
            // four.
            R.id.txt_background -> {
                imageItem!!.isSelected = false
                textItem!!.isSelected = false
                filterItem!!.isSelected = false
                stickerItem!!.isSelected = false
                clickListener?.onItemClick(BottomBarTab.Background)
            }
            R.id.txt_image -> {
                textItem!!.isSelected = false
                filterItem!!.isSelected = false
                stickerItem!!.isSelected = false
                clickListener?.onItemClick(BottomBarTab.Image)
            }
            R.id.txt_text -> {
                backgroundItem!!.isSelected = false
                imageItem!!.isSelected = false
                filterItem!!.isSelected = false
                stickerItem!!.isSelected = false

                // The listener runs while textItem still has its earlier flag; the flag is cleared
                // only after the call returns.
                clickListener?.onItemClick(BottomBarTab.Text)
                textItem!!.isSelected = false
            }
            R.id.txt_sticker -> {
                backgroundItem!!.isSelected = false
                imageItem!!.isSelected = false
                textItem!!.isSelected = false
                filterItem!!.isSelected = false
                stickerItem!!.isSelected = false
                clickListener?.onItemClick(BottomBarTab.Sticker)
            }
            R.id.txt_filter -> {
                backgroundItem!!.isSelected = false
                imageItem!!.isSelected = false
                textItem!!.isSelected = false
                stickerItem!!.isSelected = false
                clickListener?.onItemClick(BottomBarTab.Filter)
            }
            else -> {
            }
        }
    }

    /**
     * Passing null removes the current listener.
     */
    fun setOnTemplateBottomBarItemClickListener(listener: BottomBarItemListener?) {
        this.clickListener = listener
    }

    enum class BottomBarTab {
        Background, Filter, Sticker, Text, Draw, Image
    }
}
