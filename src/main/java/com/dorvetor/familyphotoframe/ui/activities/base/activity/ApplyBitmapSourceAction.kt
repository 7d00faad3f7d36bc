/*
 * Writes the held bitmap and path into a filter input source, then hands that source to the
 * activity's editor to apply a filter with argument 3.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import android.graphics.Bitmap
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle
import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterEditor

internal class ApplyBitmapSourceAction(
    private val copyBitmap: Bitmap,
    private val path: String,
    private val activity: BaseEditActivity<*, *>
) : (FilterInputSource) -> Unit {
    override fun invoke(filterInputSource: FilterInputSource) {
        // Both fields are set before applyFilter. The casts throw unless the activity is a
        // FreeActivityStyle whose editor is a FilterEditor.
        filterInputSource.bitmap = copyBitmap
        filterInputSource.path = path
        ((activity as FreeActivityStyle).editor() as FilterEditor).applyFilter(
            3,
            filterInputSource
        )
    }
}
