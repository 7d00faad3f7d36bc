/*
 * Hides the bottom edit view, the layout view and the panels, then shows the rotate view at the
 * given angle.
 */
package com.dorvetor.familyphotoframe.ui.activities.base.activity

import unnamed.applyMode
import unnamed.hide

internal class ApplyRotationAction(private val activity: BaseEditActivity<*, *>) :
    (Float) -> Unit {
    override fun invoke(degree: Float) {
        activity.bottomEditView.hide()
        activity.layoutView?.hide()
        activity.animatePanelVisibility(false)

        // If rotateView is null, the views stay hidden and the template's edit mode is left as it
        // was.
        activity.rotateView?.let {
            it.setAngle(degree)
            it.applyMode(activity.activeEditMode())
            activity.templateView.setEditMode(4)
        }
    }
}
