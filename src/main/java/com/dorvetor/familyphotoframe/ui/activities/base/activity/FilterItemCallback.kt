/*
 * Adapts a filter choice for one source into a two-argument function that forwards the source and
 * its index to the activity's view model.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource

internal class FilterItemCallback(private val activity: BaseEditActivity<*, *>) :
    (FilterInputSource, Int) -> Unit {
    override fun invoke(filterInputSource: FilterInputSource, index: Int) =
        applyFilterAt(filterInputSource, index)
    private fun applyFilterAt(filterInputSource: FilterInputSource, index: Int) {
        // Named arguments bind the index and the source by name, so this call does not depend on
        // the view model's parameter order.
        activity.viewModel.applyFilterToSource(sourceIndex = index, filterInputSource = filterInputSource)
    }
}
