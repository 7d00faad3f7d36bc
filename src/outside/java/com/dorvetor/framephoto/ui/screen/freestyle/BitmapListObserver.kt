/*
 * Reacts to a new bitmap list by rebuilding the free-style template view around mutable copies of
 * the bitmaps. The activity keeps the received list as srcBitmaps and the copies as
 * srcBitmapsCopy. The view gets the copies and the view model's current filter cache, and is laid
 * out against the received list. It then gets a randomly chosen background color, and finally the
 * view model is told that the bitmaps are loaded.
 */
package com.dorvetor.framephoto.ui.screen.freestyle

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import com.dorvetor.framephoto.data.model.bean.ColorBackground
import com.dorvetor.framephoto.data.model.bean.ColorList
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView

internal class BitmapListObserver(
    private val viewModel: FreeStyleViewModel,
    private val mActivity: FreeStyleActivity
) : Observer<List<Bitmap>?> {

    override fun onChanged(bitmapList: List<Bitmap>?) {
        // A null list is ignored entirely, so the existing views stay in place.
        bitmapList?.let {
            mActivity.templateView.clearViews()
            mActivity.srcBitmaps = bitmapList

            mActivity.srcBitmapsCopy = mutableListOf()
            val mBitmapsCopy = mActivity.srcBitmapsCopy
            for (i in mActivity.srcBitmaps.indices) {
                mBitmapsCopy.add(
                    mActivity.srcBitmaps[i]
                        .copy(mActivity.srcBitmaps[i].config, true)
                )
            }

            // An empty list still clears the views and resets the copies, but it skips setup and
            // never signals the view model.
            if (mActivity.srcBitmaps.size >= 1) {
                mActivity.templateView.setFilterCache(
                    mActivity.vm.filterCache.value
                )
                mActivity.templateView.setBitmapList(mBitmapsCopy)
                mActivity.templateView.setupViews()
                mActivity.templateView.layoutBitmaps(
                    bitmapList,
                    FreeStyleActivity.getViewWidth(mActivity),
                    mActivity.height2
                )

                //Update applied background block.
                mActivity.prepareResources()
                val listColors = ColorList(mActivity, "color").apply {
                    val position = TemplateView.randomInt(0, colors.size - 1)
                    val frameColor = colors[position] as ColorBackground
                    mActivity.templateView.backgroundColorView = frameColor
                    mActivity.applyBackgroundColor(frameColor)
                }

                viewModel.onBitmapsLoaded()
            }
        }
    }

}
