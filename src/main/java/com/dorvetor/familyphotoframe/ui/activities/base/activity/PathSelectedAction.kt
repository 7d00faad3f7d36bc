/*
 * Handles a chosen photo path. When it is accepted, it hides the panels, applies the path and runs
 * onTextStickerApplied.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.dorvetor.familyphotoframe.R
import unnamed.ToastUtils

internal class PathSelectedAction(private val activity: BaseEditActivity<*, *>) :
    (String, Boolean) -> Unit {
    override fun invoke(path: String, isAccept: Boolean) {
        if (isAccept) {
            activity.hideBottomPanels()
            activity.applyImagePath(path)
            activity.onTextStickerApplied()
        } else {
            // When the path is not accepted, the path is ignored and the msg_keep_one_photo toast
            // is shown.
            ToastUtils.showToast(activity, R.string.msg_keep_one_photo, 2)
        }
    }
}
