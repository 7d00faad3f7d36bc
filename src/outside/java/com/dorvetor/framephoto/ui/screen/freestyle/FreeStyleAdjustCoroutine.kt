/*
 * Runs an adjustment with the given parameters on the free-style template off the main thread.
 * Then, on the main thread, it records the item and pushes the returned bitmaps to the activity.
 */
package com.dorvetor.framephoto.ui.screen.freestyle

import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FreeStyleActivity.freeStyleAdjustCoroutine(
    mCurrentStyle: Int,
    item: CollageItemKey,
    mParams: FloatArray
) {
    val mList = withContext(Dispatchers.Default) {
        templateView.applyAdjustment(
            mCurrentStyle,
            item,
            FreeStyleActivity.isMultiStickerMode(this@freeStyleAdjustCoroutine),
            TemplateViewFrame.FrameMode.FREESTYLE,
            mParams
        )
    }

    withContext(Dispatchers.Main) {
        // An empty result leaves currentTypeFor and the bitmaps unchanged, and onAdjustApplied is
        // not called.
        if (mList.isNotEmpty()) {
            currentTypeFor = item
            updateBitmaps(mList)
            onAdjustApplied()
        }
    }
}
