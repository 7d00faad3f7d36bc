/*
 * Loads the first picked filter source into the activity's shared source and refreshes an open
 * filter screen, flagging whether several photos were picked.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterFragment
import unnamed.firstItem

internal class ApplyFilterInputListAction(private val activity: BaseEditActivity<*, *>) :
    (MutableList<FilterInputSource>) -> Unit {
    override fun invoke(filterInputSourceList: MutableList<FilterInputSource>) {
        // For example, two sources give true, so setInput receives false and
        // ResetEditModeWithFlagCallback later reopens the selector with true.
        val isMultiPhotoSelected = filterInputSourceList.size > 1
        activity.filterInputSource.setInput(
            filterInputSourceList.firstItem() as FilterInputSource,
            !isMultiPhotoSelected
        )

        FilterFragment.launcher.updateExisting(
            isMultiPhotoSelected,
            activity.filterInputSource,
            ResetEditModeWithFlagCallback(activity, isMultiPhotoSelected)
        )
    }
}
