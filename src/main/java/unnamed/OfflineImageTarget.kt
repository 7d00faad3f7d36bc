package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.dorvetor.familyphotoframe.R

class OfflineImageTarget(
    private val holder: FontAdapter.OfflineViewHolder,
    private val url: String
) : ImageTarget() {

    /**
     * Sets the bitmap only while the holder's tag still equals this url, so a rebound row keeps
     * its newer image.
     */
    override fun onBitmapReady(resource: Bitmap, transition: Transition2?) {
        val currentTag = holder.imageView.tag as? String

        if (currentTag == url) {
            holder.imageView.setImageBitmap(resource)
            holder.imageView.slideIn()
        }
    }

    /**
     * Shows the error icon without checking the tag.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        holder.imageView.setImageResource(R.drawable.ic_error_font)
        holder.imageView.slideIn()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
