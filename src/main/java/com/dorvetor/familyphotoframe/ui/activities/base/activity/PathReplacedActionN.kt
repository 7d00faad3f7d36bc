/*
 * Replaces an old image path with a new one in the layout view's blur paths, but only for
 * FreeActivityStyle activities with a non-null layout view.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle

internal class PathReplacedActionN(private val activity: BaseEditActivity<*, *>) :
    (String, String) -> Unit {
    override fun invoke(oldPath: String, newPath: String) {
        if (activity !is FreeActivityStyle) return

        activity.layoutView?.replaceBlurPath(oldPath, newPath)
    }
}
