/*
 * Dismisses the activity's loading dialog when it is passed true. False, or a null dialog, does
 * nothing.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class DismissPendingDialogAction(private val activity: BaseEditActivity<*, *>) :
    (Boolean) -> Unit {
    override fun invoke(dismiss: Boolean) {
        if (dismiss) {
            activity.loadingDialog?.dismiss()
        }
    }
}
