/*
 * Applies a filter across the frames by rendering the filtered bitmaps on the Default dispatcher,
 * then on Main applying them in FILTER mode and calling onEditApplied. Both steps are skipped when
 * the render is null or empty.
 */
package com.dorvetor.framephoto.ui.screen.frame

import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayFrameActivity.filterSelectedCoroutine(
    index: Int,
    item: FilterItem
) {
    // Render off the main thread, then apply the result on the main thread
    val apply = withContext(Dispatchers.Default) {
        templateView?.renderFilterBitmaps(
            index,
            isFirstRun,
            TemplateViewFrame.FrameMode.FRAME,
            item
        )
    }
    withContext(Dispatchers.Main) {
        if (!apply.isNullOrEmpty()) {
            // Only index 0 clears the template view cache before the new bitmaps are applied.
            if (index == 0) templateView?.clearCache(isFirstRun)
            templateView?.applyEditMode(
                apply,
                isFirstRun,
                TemplateView.EditMode.FILTER
            )
            onEditApplied()
        }
    }
}
