/*
 * When a source action is chosen at fragment index 2, hands an ApplyBitmapSourceAction holding the
 * copied bitmap and path to the template view's withFilterInputSource.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import android.graphics.Bitmap
import com.vn.ralralor.entities.FilterInputSource

internal class SourceActionChosenAction(
    private val activity: BaseEditActivity<*, *>,
    private val copyBitmap: Bitmap,
    private val path: String
) : (FilterInputSource, Int) -> Unit {
    override fun invoke(
        filterInputSource: FilterInputSource, curFragIndex: Int
    ) {
        // Any index other than 2 does nothing.
        if (curFragIndex == 2) {
            activity.templateView.withFilterInputSource(
                ApplyBitmapSourceAction(copyBitmap, path, activity),
                2
            )
        }
    }
}
