/*
 * Applies a sub-filter at a position to the free-style template on Dispatchers.Default, then
 * updates the activity's bitmaps on the main thread.
 */
package com.dorvetor.framephoto.ui.screen.freestyle

import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FreeStyleActivity.freeStyleSubFilterCoroutine(
    position: Int,
    subFilterItem: FilterItem
) {
    val mList = withContext(Dispatchers.Default) {
        templateView.applySubFilter(
            position,
            FreeStyleActivity.isMultiStickerMode(this@freeStyleSubFilterCoroutine),
            TemplateViewFrame.FrameMode.FREESTYLE,
            subFilterItem
        )
    }

    withContext(Dispatchers.Main) {
        // An empty result means nothing was produced, so the displayed bitmaps stay as they are.
        if (mList.isNotEmpty()) { updateBitmaps(mList) }
    }
}
