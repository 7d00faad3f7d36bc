/*
 * Packages a download request as a no-argument function; calling it asks the activity's view model
 * to download that frame collage.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import unnamed.DownloadRequest

internal class DownloadDataAction(
    private val activity: BaseEditActivity<*, *>,
    private val downloadData: DownloadRequest
) : () -> Unit {
    override fun invoke() = invokeDownload()
    private fun invokeDownload() {
        activity.viewModel.downloadFrameCollage(downloadData)
    }
}
