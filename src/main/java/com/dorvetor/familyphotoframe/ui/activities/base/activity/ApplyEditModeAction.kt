/*
 * Callable action that switches the activity's template view into edit mode.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ApplyEditModeAction(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.templateView.applyEditMode()
    }
}
