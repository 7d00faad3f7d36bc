/*
 * Loads the first picked filter source into the activity's shared source and refreshes an open
 * filter screen, using ResetEditModeWithFlagCallbackM0 as its callback.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterFragment
import unnamed.firstItem

internal class ApplyFilterInputListWithCallbackAction(private val activity: BaseEditActivity<*, *>) :
    (MutableList<FilterInputSource>) -> Unit {
    override fun invoke(filterInputSourceList: MutableList<FilterInputSource>) {
        // For example, one source gives false, so setInput receives true and the callback reopens
        // the selector with false.
        val isMultiPhotoSelected = filterInputSourceList.size > 1

        activity.filterInputSource.setInput(
            filterInputSourceList.firstItem() as FilterInputSource,
            !isMultiPhotoSelected
        )

        FilterFragment.launcher.updateExisting(
            isMultiPhotoSelected,
            activity.filterInputSource,
            ResetEditModeWithFlagCallbackM0(activity, isMultiPhotoSelected)
        )
    }
}
