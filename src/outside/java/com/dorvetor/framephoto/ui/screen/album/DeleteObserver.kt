/*
 * Reacts to each value from AlbumViewModel.deleted by showing a cancelable dialog, requesting a
 * fresh image list and resetting the activity's title. The dialog is kept in activity.alertDialog
 * so that its confirm click can dismiss it with animation.
 */
package com.dorvetor.framephoto.ui.screen.album

import android.view.View
import androidx.lifecycle.Observer
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.ui.widgets.cn.pedant.SweetAlert.SweetAlertDialog
import kotlinx.android.synthetic.main.activity_album_default.*

internal class DeleteObserver(private val viewModel: AlbumViewModel, private val activity: AlbumActivity) : Observer<Boolean> {
    override fun onChanged(succeed: Boolean?) {
        activity.alertDialog = SweetAlertDialog(activity, 3)
        activity.alertDialog?.apply {
            setTitleText(activity.getString(
                    R.string.deleted))
            setContentText(activity.getString(
                    R.string.noti_content_delete
            ))
            setConfirmText(activity.getString(
                    R.string.ok))
        }
        activity.alertDialog?.setCancelable(true)
        activity.alertDialog?.setConfirmClickListener {
            activity.alertDialog?.dismissWithAnimation()
        }
        activity.alertDialog?.show()
        viewModel.loadImages()
        activity.updateTitle(false)

        // Reads items as they are now, before the reloaded list arrives; ImageListObserver repeats
        // the empty check when the new list comes in.
        if (activity.viewModel.items.size == 0)
            activity.txt_empty.visibility = View.VISIBLE
    }
}
