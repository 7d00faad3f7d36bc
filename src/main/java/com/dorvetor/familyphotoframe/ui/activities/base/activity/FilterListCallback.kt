/*
 * Adapts a whole list of filter sources into a one-argument function that hands the list unchanged
 * to the activity's view model to apply.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource

internal class FilterListCallback(private val activity: BaseEditActivity<*, *>) :
    (List<FilterInputSource>) -> Unit {
    override fun invoke(filterInputSourceList: List<FilterInputSource>) =
        applyFilterList(filterInputSourceList)
    private fun applyFilterList(filterInputSourceList: List<FilterInputSource>) {
        activity.viewModel.applyFilters(filterInputSourceList)
    }
}
