/*
 * Replaces the filter sources stored in a holder with copies of a given list, for use as a
 * one-argument callback.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterSourceHolder

internal class FilterSourceListUpdater(
    private val filterSourceHolder: FilterSourceHolder
) : (List<FilterInputSource>) -> Unit {
    override fun invoke(filterInputSourceAll: List<FilterInputSource>) =
        updateFilterSources(filterInputSourceAll)

    private fun updateFilterSources(filterInputSourceAll: List<FilterInputSource>) {
        // Each source is copied into a new FilterInputSource before storing, not kept as passed
        // in.
        val filterInputSourceCopyAll = filterInputSourceAll.map { FilterInputSource().apply { setInput(it, true) } }
        filterSourceHolder.let {
            // Clearing before adding leaves the holder with exactly the new list, so an empty
            // input empties it rather than keeping old sources.
            it.filterSources.clear()
            it.filterSources.addAll(filterInputSourceCopyAll)
        }
    }
}
