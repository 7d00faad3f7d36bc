/*
 * Puts a single filter input into the activity's shared filter source, then refreshes an open
 * filter screen with it.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterFragment

internal class ApplyFilterInputAction(private val activity: BaseEditActivity<*, *>) :
    (FilterInputSource) -> Unit {
    override fun invoke(filterInput: FilterInputSource) {
        activity.filterInputSource.setInput(filterInput, true)
        // With a single input, the multi-photo flag is false, and ResetEditModeCallback later
        // reopens the selector with false.
        FilterFragment.launcher.updateExisting(
            false,
            activity.filterInputSource,
            ResetEditModeCallback(activity)
        )
    }
}
