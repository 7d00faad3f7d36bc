/*
 * Reopens the image selector with false; ShowFilterInputPreviewAction uses it when refreshing an
 * open screen.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ResetEditModeCallbackFirst(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.openImageSelector(false)
    }
}
