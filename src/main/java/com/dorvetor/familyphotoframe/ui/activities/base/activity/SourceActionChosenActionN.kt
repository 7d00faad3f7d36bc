/*
 * At fragment index 2, passes an ApplyBitmapSourceActionN holding the copied bitmap and path to
 * the template view's withFilterInputSource.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import android.graphics.Bitmap
import com.vn.ralralor.entities.FilterInputSource

internal class SourceActionChosenActionN(
    private val activity: BaseEditActivity<*, *>,
    private val copyBitmap: Bitmap,
    private val path: String
) : (FilterInputSource, Int) -> Unit {
    override fun invoke(
        filterInputSource: FilterInputSource, curFragIndex: Int
    ) {
        // Any other index leaves the template view untouched.
        if (curFragIndex == 2) {
            activity.templateView.withFilterInputSource(
                ApplyBitmapSourceActionN(copyBitmap, path, activity),
                2
            )
        }
    }
}
