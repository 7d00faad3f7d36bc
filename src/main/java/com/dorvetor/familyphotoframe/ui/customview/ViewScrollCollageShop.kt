/*
 * Maps a numeric value or a touch position to one of ten item views, bolds the chosen TextView,
 * and reports touches to a SelectionListener. setListIndex supplies ascending thresholds, where
 * threshold i-1 is the lower bound of item i. selectByValue uses these thresholds to choose an
 * item. selectByTouch uses each item's y range and passes the item's tag and its threshold to the
 * listener. onTouchEvent calls selectByTouch on down and move and ends the selection on up or
 * cancel.
 */
package com.dorvetor.familyphotoframe.ui.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import unnamed.ViewScrollCollageShopBinding

class ViewScrollCollageShop @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
) : LinearLayoutCompat(context, attr) {

    val binding: ViewScrollCollageShopBinding
    /**
     * Order matches item0 to item9 and gives each view's position; init derives the tags from it.
     */
    val itemViews = arrayListOf<View>()

    private var listIndex: ArrayList<Int> = arrayListOf()

    fun setListIndex(list: List<Int>) {
        // Copies the list, so later changes to the caller's list do not affect selection.
        listIndex = ArrayList(list)
    }

    var onListener: SelectionListener? = null

    init {
        binding = ViewScrollCollageShopBinding.inflate(LayoutInflater.from(context), this, true)

        itemViews += binding.item0
        itemViews += binding.item1
        itemViews += binding.item2
        itemViews += binding.item3
        itemViews += binding.item4
        itemViews += binding.item5
        itemViews += binding.item6
        itemViews += binding.item7
        itemViews += binding.item8
        itemViews += binding.item9

        // Tags hold positions, so item1 to item9 get 1 to 9.
        itemViews.forEachIndexed { index, any ->
            any.tag = index
        }

        // The first item has no preceding index
        binding.item0.tag = -1
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                selectByTouch(event)
            }

            MotionEvent.ACTION_DOWN -> {
                selectByTouch(event)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onListener?.onSelectionEnd()
            }
        }

        // Returning true for every event, DOWN included, keeps MOVE, UP and CANCEL coming to this
        // view.
        return true
    }

    // Selects the item after the last index that is not greater than the value
    fun selectByValue(value: Int) {
        // With listIndex [10, 20, 30] and a value of 25, previousItem is 20 at position 1, so
        // item2 is selected; a value below 10 finds nothing and selects item0. indexOf returns the
        // first match, so duplicate thresholds resolve to their first position.
        val previousItem = listIndex.findLast { it <= value }
        val selectedIndex = if (previousItem != null) listIndex.indexOf(previousItem) + 1 else 0

        // When selectedIndex passes the last item, which takes ten or more thresholds, the last
        // item is selected instead.
        itemViews.forEachIndexed { index, view ->
            if (selectedIndex >= itemViews.size && itemViews.size - 1 == index) {
                view.isSelected = true
            } else {
                view.isSelected = selectedIndex == index
            }
            (view as? TextView)?.setTypeface(null, if (view.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun selectByTouch(event: MotionEvent) {
        itemViews.forEachIndexed { index, view ->

            if (index == itemViews.size - 1) {
                // The last item takes every y at or below its top, so touches past its bottom
                // still select it.
                view.isSelected = event.y >= view.y
            } else {
                // Bounds are inclusive, so a y exactly on a shared edge selects both neighbours
                // and reports each.
                view.isSelected = view.y <= event.y && event.y <= view.y + view.height
            }

            if (view.isSelected) {
                val tag = view.tag as Int
                // Tag 3 reports listIndex[2]; item0's tag of -1 gives getOrNull(-2), so 0 is
                // reported. targetY adds this view's own y to the item's y.
                onListener?.onItemSelected(
                    tag,
                    listIndex.getOrNull(tag - 1) ?: 0,
                    view.x,
                    this.y + view.y
                )
            }

            (view as? TextView)?.setTypeface(null, if (view.isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    interface SelectionListener {
        fun onItemSelected(value: Int, previous: Int, targetX: Float, targetY: Float)

        fun onSelectionEnd()
    }

}
