/*
 * Callback that shows the activity's template panel again when it is invoked.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ResetEditModeAndHideCallback(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.showTemplatePanel()
    }
}
