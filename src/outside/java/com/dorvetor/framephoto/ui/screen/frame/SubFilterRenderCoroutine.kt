/*
 * Renders the filtered bitmaps for one index and returns them, or null when templateView is null,
 * for subFilterApplyCoroutine to apply.
 */
package com.dorvetor.framephoto.ui.screen.frame

import android.graphics.Bitmap
import com.dorvetor.framephoto.data.model.FilterItem
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame

internal fun PlayFrameActivity.subFilterRenderCoroutine(
    index: Int,
    adjustValues: FilterItem
): List<Bitmap>? {
    return templateView?.renderFilterBitmaps(
        index,
        isFirstRun,
        TemplateViewFrame.FrameMode.FRAME,
        adjustValues
    )
}
