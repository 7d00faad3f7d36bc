/*
 * Writes the held bitmap and path into a filter input source, then passes it to the activity's
 * editor, cast to EditorViewModel, through applyFilterToSource.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import android.graphics.Bitmap
import com.vn.ralralor.entities.FilterInputSource
import unnamed.EditorViewModel

internal class ApplyBitmapSourceActionN(
    private val copyBitmap: Bitmap,
    private val path: String,
    private val activity: BaseEditActivity<*, *>
) : (FilterInputSource) -> Unit {
    override fun invoke(filterInputSource: FilterInputSource) {
        // Set before the editor call so that the editor reads the new bitmap and path.
        filterInputSource.bitmap = copyBitmap
        filterInputSource.path = path
        (activity.editor() as EditorViewModel).applyFilterToSource(
            3,
            filterInputSource
        )
    }
}
