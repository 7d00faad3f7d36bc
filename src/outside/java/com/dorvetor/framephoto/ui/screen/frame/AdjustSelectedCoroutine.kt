/*
 * Applies an adjust edit to one frame item: it renders the adjusted bitmaps on the Default
 * dispatcher, then on Main applies them in ADJUST mode, selects the item and calls onEditApplied.
 * A null templateView or an empty or null render leaves the view and the selection unchanged.
 */
package com.dorvetor.framephoto.ui.screen.frame

import com.dorvetor.framephoto.ui.screen.collage.adapter.model.CollageItemKey
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayFrameActivity.adjustSelectedCoroutine(
    index: Int,
    itemKey: CollageItemKey,
    adjustValues: FloatArray
) {
    // Render off the main thread, then apply the result on the main thread
    val apply = withContext(Dispatchers.Default) {
        templateView?.renderFrameBitmaps(
            index,
            itemKey,
            isFirstRun,
            TemplateViewFrame.FrameMode.FRAME,
            adjustValues
        )
    }
    withContext(Dispatchers.Main) {
        if (!apply.isNullOrEmpty()) {
            templateView?.applyEditMode(
                apply,
                isFirstRun,
                TemplateView.EditMode.ADJUST
            )
            selectedModel = itemKey
            onEditApplied()
        }
    }
}
