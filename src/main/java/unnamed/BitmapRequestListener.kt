/*
 * Glide request listener that hands a loaded bitmap, or a failure, to a BitmapLoadListener on the
 * activity's UI thread. Nothing is delivered once the activity is finishing. Both callbacks return
 * false, so Glide still passes the result on to its target as it would without a listener.
 */
package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import unnamed.ImageLoader.BitmapLoadListener

class BitmapRequestListener(private val activity: FragmentActivity, private val onLoadBitmapListener: BitmapLoadListener, private val path: String, private val flag: Int): RequestListener<Bitmap> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        if (activity.isFinishing) return false
        activity.runOnUiThread {
            onLoadBitmapListener.onLoadFailed(path)
        }
        return false
    }
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (activity.isFinishing) return false
        activity.runOnUiThread {
            // The flag -1 selects the unscaled callback; any other value is passed through as the
            // index.
            if (flag == -1) {
                onLoadBitmapListener.onBitmapLoaded(resource, path)
            } else {
                onLoadBitmapListener.onBitmapLoadedScaled(resource, path, flag)
            }
        }
        return false
    }
}
