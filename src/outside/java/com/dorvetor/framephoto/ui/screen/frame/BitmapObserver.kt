/*
 * Observes bitmap updates for the frame screen by showing each bitmap in the template view's frame
 * image, then binding any bean held by the view model and clearing it. The first delivery, marked
 * by isInitialLoad, also sets up the ad listener, currentIndex and the frame filter before it
 * binds.
 */
package com.dorvetor.framephoto.ui.screen.frame

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.dorvetor.framephoto.ViewIds
import com.dorvetor.framephoto.ui.screen.collage.customview.TemplateViewFrame
import com.dorvetor.framephoto.utils.ads.AdLoadedListener

internal class BitmapObserver<T>(
    private val viewModel: PlayFrameViewModel,
    private val activity: PlayFrameActivity
) : Observer<Bitmap> {
    override fun onChanged(it: Bitmap?) {
        // The !! needs the template view to be in the view cache before a bitmap arrives, or this
        // throws.
        activity.findViewCache<TemplateViewFrame>(ViewIds.templateView)!!
            .findViewById<ImageView>(ViewIds.frameImage)?.setImageBitmap(it)

        if (activity.isInitialLoad) {
            // First delivery: set up the template view from the loaded bean
            activity.isInitialLoad = false
            viewModel.takeBean()?.let { bean ->
                activity.selectedBean = bean
                activity.onAdLoaded(AdLoadedListener(activity))
                // A bean with three frames gives currentIndex 3, and a missing frames list falls
                // back to 1.
                activity.currentIndex = activity.selectedBean?.frames?.size ?: 1

                activity.filterChangeFrames(activity.currentIndex)
                activity.templateView?.bindBean(
                    activity,
                    activity.selectedBean,
                    false
                )
                viewModel.clearBean()
            }
        } else {
            val currentViewModel = activity.viewModel
            currentViewModel.takeBean()?.let { bean ->
                activity.selectedBean = bean
                activity.selectedBean?.frames?.size
                activity.findViewCache<TemplateViewFrame>(ViewIds.templateView)!!
                    .bindBean(activity, activity.selectedBean, true)
                currentViewModel.clearBean()
            }
        }
    }
}
