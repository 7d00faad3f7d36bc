/*
 * Reopens the image selector with the multi-photo flag that ApplyFilterInputListAction captured
 * when it built this callback.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

internal class ResetEditModeWithFlagCallback(
    private val activity: BaseEditActivity<*, *>,
    private val isMultiPhotoSelected: Boolean
) : () -> Unit {
    override fun invoke() {
        activity.openImageSelector(isMultiPhotoSelected)
    }
}
