/*
 * Glide listener that turns a loaded PictureDrawable into a bitmap and hands it, or a failure, to
 * a BitmapLoadListener on the activity's UI thread. Rendering happens on the thread Glide calls
 * back on, before the switch to the UI thread. Success is reported only through onBitmapLoaded,
 * with no index.
 */
package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.PictureDrawable
import androidx.fragment.app.FragmentActivity
import unnamed.ImageLoader.BitmapLoadListener

class PictureRequestListener(private val activity: FragmentActivity, private val onLoadBitmapListener: BitmapLoadListener, private val path: String): RequestListener<PictureDrawable> {
    override fun onResourceReady(resource: PictureDrawable, model: Any, target: Target<PictureDrawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (activity.isFinishing) return false
        // Render the picture into a bitmap of its intrinsic size
        Bitmap.createBitmap(resource.intrinsicWidth, resource.intrinsicHeight, Bitmap.Config.ARGB_8888).run {
            Canvas(this).drawPicture(resource.picture)
            activity.runOnUiThread {
                // this@run is the new bitmap, not the listener.
                onLoadBitmapListener.onBitmapLoaded(this@run, path)
            }
        }
        return false
    }
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>, isFirstResource: Boolean): Boolean {
        if (activity.isFinishing) return false
        activity.runOnUiThread {
            onLoadBitmapListener.onLoadFailed(path)
        }
        return false
    }
}
