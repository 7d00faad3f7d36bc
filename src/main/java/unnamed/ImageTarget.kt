package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide bitmap target for list thumbnails: a loaded bitmap is handed to [onBitmapReady];
 * subclasses also say what a failed or cleared load shows.
 */
abstract class ImageTarget : CustomTarget<Bitmap>() {

    abstract fun onBitmapReady(resource: Bitmap, transition: Transition<in Bitmap>?)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapReady(resource, transition)
    }

}
