/*
 * Receives the result of one Font row's thumbnail load and applies it only while the row's image
 * tag still equals the url the load was started for, so a holder rebound to another font ignores
 * results that arrive late. A cleared load leaves the view untouched.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.dorvetor.familyphotoframe.R

class FontImageTarget(
    private val holder: FontAdapter.FontViewHolder,
    private val url: String
) : ImageTarget() {

    override fun onBitmapReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val currentTag = holder.fontImage.tag as? String

        if (currentTag == url) {
            holder.fontImage.setImageBitmap(resource)
            holder.fontImage.slideIn()
        }
    }

    /**
     * Shows the error icon only while the holder's tag still equals this url.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (holder.fontImage.tag as? String == url) {
            holder.fontImage.setImageResource(R.drawable.ic_error_font)
            holder.fontImage.slideIn()
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

}
