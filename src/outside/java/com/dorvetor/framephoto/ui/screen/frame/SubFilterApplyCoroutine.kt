/*
 * Applies bitmaps that were already rendered, in FILTER mode. It clears the cache first for index
 * 0 and ignores a null or empty list.
 */
package com.dorvetor.framephoto.ui.screen.frame

import android.graphics.Bitmap
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateView

internal fun PlayFrameActivity.subFilterApplyCoroutine(
    index: Int,
    apply: List<Bitmap>?
) {
    if (apply?.isNotEmpty() == true) {
        if (index == 0) templateView?.clearCache(isFirstRun)
        templateView?.applyEditMode(
            apply,
            isFirstRun,
            TemplateView.EditMode.FILTER
        )
        onEditApplied()
    }
}
