/*
 * Acts only when a save completes with true: it hides loading, ends the action mode, shows the
 * toolbar, shows a saved toast, then opens FrameCollageActivity with FLAG_ACTIVITY_CLEAR_TOP,
 * finishes this activity and applies its exit transition. False or null values do nothing.
 */
package com.dorvetor.framephoto.ui.screen.loadmore

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.ui.screen.frame.FrameCollageActivity

internal class SaveObserver(
    private val viewModel: LoadMoreActivityViewModel,
    private val activity: LoadMoreActivity
) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        if (t == true) {
            viewModel.hideLoading()

            activity.actionMode?.finish()

            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            toolbar!!.visibility = View.VISIBLE

            Toast.makeText(activity, activity.getString(R.string.toast_saved), Toast.LENGTH_SHORT).show()
            val intent = Intent(activity, FrameCollageActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            activity.finish()
            activity.applyExitTransition()
        }
    }
}
