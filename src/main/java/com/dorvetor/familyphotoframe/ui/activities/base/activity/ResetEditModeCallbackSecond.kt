/*
 * Reopens the image selector with false; ShowFilterInputPreviewAction uses it when opening a new
 * filter screen.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ResetEditModeCallbackSecond(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.openImageSelector(false)
    }
}
