/*
 * Hides the activity's bottom panels only when it is passed true. False does nothing.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ConfirmRefreshAction(private val activity: BaseEditActivity<*, *>) :
    (Boolean) -> Unit {
    override fun invoke(confirm: Boolean) {
        if (confirm) {
            activity.hideBottomPanels()
        }
    }
}
