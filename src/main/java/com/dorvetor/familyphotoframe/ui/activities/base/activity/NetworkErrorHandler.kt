/*
 * Turns a download error into a progress record keyed by the request's id and stores it through
 * the view model, so whatever reads that id's progress sees the failure.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import unnamed.BaseViewModel
import unnamed.DownloadRequest
import unnamed.DownloadResult

internal class NetworkErrorHandler(
    private val activity: BaseEditActivity<*, *>,
    private val downloadData: DownloadRequest
) : (DownloadResult.DownloadError) -> Unit {
    override fun invoke(networkError: DownloadResult.DownloadError) = showNetworkError(networkError)
    private fun showNetworkError(networkError: DownloadResult.DownloadError) {
        // The error travels inside the progress record under the request id instead of being shown
        // here directly.
        val progressData = BaseViewModel.DownloadProgress(
            0,
            downloadData.id,
            4,
            false,
            false,
            true,
            error = networkError
        )
        activity.viewModel.putProgress(tag = downloadData.id, data = progressData)
    }
}
