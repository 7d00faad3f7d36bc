/*
 * Loads the first picked filter source into the activity's shared source, then opens a filter
 * screen instead of refreshing one.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.firstItem

internal class ApplyFilterInputListWithDialogAction(private val activity: BaseEditActivity<*, *>) :
    (MutableList<FilterInputSource>) -> Unit {
    override fun invoke(filterInputSourceList: MutableList<FilterInputSource>) {

        // For example, three sources give true, so setInput receives false and
        // ResetEditModeWithFlagCallbackM later reopens the selector with true. A single source
        // reverses both values.
        val isMultiPhotoSelected = filterInputSourceList.size > 1

        activity.filterInputSource.setInput(
            filterInputSourceList.firstItem() as FilterInputSource,
            !isMultiPhotoSelected
        )

        // Opens the filter screen, where the list action that passes
        // ResetEditModeWithFlagCallback updates an open one.
        activity.showFilterScreen(
            isMultiPhotoSelected,
            activity.filterInputSource,
            ResetEditModeWithFlagCallbackM(activity, isMultiPhotoSelected)
        )
    }
}
