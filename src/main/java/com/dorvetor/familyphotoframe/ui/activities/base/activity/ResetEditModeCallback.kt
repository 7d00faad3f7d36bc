/*
 * Reopens the image selector with false; ApplyFilterInputAction passes it for a single input.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ResetEditModeCallback(private val activity: BaseEditActivity<*, *>) :
    () -> Unit {
    override fun invoke() {
        activity.openImageSelector(false)
    }
}
