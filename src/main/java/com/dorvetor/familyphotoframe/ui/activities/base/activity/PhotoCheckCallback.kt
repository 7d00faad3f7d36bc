/*
 * Handles the pass or fail result of checking a photo picked as the background for a given index:
 * a valid photo becomes the background in both view state and view model, and an invalid one
 * resets the background and shows a message.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.editor.BackgroundEditor
import unnamed.ToastUtils

internal class PhotoCheckCallback(
    private val activity: BaseEditActivity<*, *>,
    private val imagePath: String,
    private val index: Int
) : (Boolean) -> Unit {
    override fun invoke(valid: Boolean) = handleResult(valid)
    private fun handleResult(valid: Boolean) {
        if (valid) {
            activity.getTemplateView().setEnabled(false)
            activity.viewState.configureBackground("", imagePath, "", "", 25, index)
            // Patterns are cleared before being enabled, so the layout view starts with none under
            // the new photo background.
            activity.getLayoutView()?.clearPatterns()
            activity.getLayoutView()?.setPatternEnabled(true)
            activity.viewModel.updateBackground(
                collageBackgroundData = BackgroundEditor(index, "", imagePath, 0, "", 0)
            )
            activity.viewState.setPadding(0)
        } else {
            BaseEditActivity.resetBackgroundFromActivity(activity)
            ToastUtils.show(activity, R.string.msg_photo_has_problem, 2)
        }
    }
}
