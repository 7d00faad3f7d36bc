/*
 * Hides the bottom edit view, the layout view and the panels, loads one filter input into the
 * activity's shared source, then sends it to the filter screen.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.vn.ralralor.entities.FilterInputSource
import unnamed.FilterFragment
import unnamed.hide

internal class ShowFilterInputPreviewAction(private val activity: BaseEditActivity<*, *>) :
    (FilterInputSource) -> Unit {
    override fun invoke(filterInput: FilterInputSource) {
        activity.bottomEditView.hide()
        activity.layoutView?.hide()
        activity.animatePanelVisibility(false)

        // The input is loaded before either branch so that the refreshed screen and the new screen
        // both read it. True here pairs with the multi-photo flag false that is passed below.
        activity.filterInputSource.setInput(filterInput, true)

        // With the text dialog shown, the existing filter screen is updated; otherwise the filter
        // screen opens.
        if (activity.isTextDialogShown()) {
            FilterFragment.launcher.updateExisting(
                false,
                activity.filterInputSource,
                ResetEditModeCallbackFirst(activity)
            )
        } else {
            activity.showFilterScreen(false, activity.filterInputSource, ResetEditModeCallbackSecond(activity))
        }
    }
}
