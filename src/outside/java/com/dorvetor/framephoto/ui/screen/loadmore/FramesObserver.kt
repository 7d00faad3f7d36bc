/*
 * Reacts to each new list of extra frames by logging every item, hiding the category chooser, then
 * asking the view model to refresh frames and hide its loading indicator, in that order.
 */
package com.dorvetor.framephoto.ui.screen.loadmore

import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.dorvetor.familyphotoframe.R
import com.dorvetor.framephoto.data.remote.response.MoreFrame

internal class FramesObserver(
    private val viewModel: LoadMoreActivityViewModel,
    private val activity: LoadMoreActivity
) : Observer<ArrayList<MoreFrame>> {

    override fun onChanged(t: ArrayList<MoreFrame>?) {
        t!!.forEach {
            Log.d("PRONA", "item: $it")
        }
        val chooseCategoryLayout = activity.findViewById<LinearLayout>(R.id.ll_choose_category)
        ViewAnimator.hide(chooseCategoryLayout)
        viewModel.refreshFrames()
        viewModel.hideLoading()
    }
}
