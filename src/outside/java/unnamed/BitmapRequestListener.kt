package unnamed

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import unnamed.ImageLoader.BitmapLoadListener

class BitmapRequestListener(private val activity: FragmentActivity, private val onLoadBitmapListener: BitmapLoadListener, private val path: String, private val flag: Int): e13<Bitmap> {
    override fun c(e: ma1?, model: Any?, target: hu3<Bitmap>, isFirstResource: Boolean): Boolean {
        // A finishing activity gets neither the failure nor the success callback.
        if (activity.isFinishing) return false
        // Callbacks are always delivered on the UI thread.
        activity.runOnUiThread {
            onLoadBitmapListener.onLoadFailed(path)
        }
        return false
    }
    override fun f(resource: Bitmap, model: Any, target: hu3<Bitmap>?, dataSource: lc0, isFirstResource: Boolean): Boolean {
        if (activity.isFinishing) return false
        activity.runOnUiThread {
            // -1 marks a request with no item, so the scaled callback is skipped.
            if (flag == -1) {
                onLoadBitmapListener.onBitmapLoaded(resource, path)
            } else {
                onLoadBitmapListener.onBitmapLoadedScaled(resource, path, flag)
            }
        }
        return false
    }
}
