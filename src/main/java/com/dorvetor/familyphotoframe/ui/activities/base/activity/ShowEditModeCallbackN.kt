/*
 * Switches the template view to its edit display, then sets the bottom edit panel visible.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ShowEditModeCallbackN(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.templateView.showEditMode()
        activity.setBottomEditVisible(true)
    }
}
