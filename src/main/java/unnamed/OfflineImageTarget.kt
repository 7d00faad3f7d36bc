/*
 * Receives one offline row's thumbnail load through Glide's CustomTarget. The bitmap is shown only
 * if the row's image tag still equals this target's url, so results for an item the holder no
 * longer shows are dropped. onLoadCleared does nothing, so a cleared load leaves the last image in
 * place.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvetor.familyphotoframe.R

class OfflineImageTarget(
    private val holder: FontAdapter.OfflineViewHolder,
    private val url: String
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val currentTag = holder.imageView.tag as? String

        if (currentTag == url) {
            holder.imageView.setImageBitmap(resource)
            holder.imageView.slideIn()
        }
    }

    /**
     * Shows the error icon only while the holder's tag still equals this url.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (holder.imageView.tag as? String == url) {
            holder.imageView.setImageResource(R.drawable.ic_error_font)
            holder.imageView.slideIn()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
