/*
 * Builds Glide requests that decode images into bitmaps at a size chosen from currently available
 * memory, keeping decoded results in the disk cache. The Uri path delivers through two lambdas via
 * a CustomTarget. The url paths submit a request and report through a BitmapLoadListener, wrapped
 * in BitmapRequestListener or, for SVG, PictureRequestListener, and those wrappers switch to the
 * UI thread. The loadBitmap helpers differ only in target size and in whether an index is
 * forwarded.
 */
package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import androidx.fragment.app.FragmentActivity

object ImageLoader {
    /**
     * Only onLoadFailed must be implemented. The success methods default through a chain:
     * onBitmapLoaded goes to onBitmapSuccess, and onBitmapLoadedScaled goes through
     * onBitmapLoadedAt to onIndexedBitmapSuccess. The last link in each chain does nothing by
     * default, so implementers override whichever link they need.
     */
    interface BitmapLoadListener {
        fun onBitmapLoaded(bitmap: Bitmap?, imageUrl: String) = onBitmapSuccess(bitmap, imageUrl)
        fun onBitmapLoadedScaled(bitmap: Bitmap?, imageUrl: String, targetSize: Int) = onBitmapLoadedAt(bitmap, imageUrl, targetSize)
        fun onLoadFailed(imageUrl: String)

        /** The same results under the names some screens implement: a bitmap, and one at an index. */
        fun onBitmapSuccess(bitmap: Bitmap?, imageUrl: String) {}
        fun onBitmapLoadedAt(bitmap: Bitmap?, imageUrl: String, index: Int) = onIndexedBitmapSuccess(bitmap, imageUrl, index)
        fun onIndexedBitmapSuccess(bitmap: Bitmap?, imageUrl: String, index: Int) {}
    }

    /**
     * Decodes an image uri to a bitmap of the memory-based size, off the main thread; the result
     * comes on the main thread through callback, or callbackFailed.
     */
    fun loadBitmap(context: Context, imageUri: Uri, callback: (Bitmap) -> Unit, callbackFailed: () -> Unit) {
        // A single override value is used as both width and height.
        val size = getTargetSize(context)
        com.bumptech.glide.Glide.with(context)
            .asBitmap()
            .load(imageUri)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size))
            .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                    callback(resource)
                }

                override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
                    callbackFailed()
                }

                override fun onLoadCleared(placeholder: android.graphics.drawable.Drawable?) {}
            })
    }


    /**
     * Divides by 1024 three times, so 3221225472 bytes gives 3.0.
     */
    fun bytesToGb(bytes: Long): Float = bytes / 1024f / 1024f / 1024f

    // Picks the decode size from the memory that is currently available
    fun getTargetSize(context: Context): Int {
        // availMem is memory available now, not total memory, so the result can differ between
        // calls; 1.2 GB misses the 2 and 1.5 branches and gives 720.
        val gb = bytesToGb(getMemoryInfo(context).availMem)
        return if (gb >= 2)
            1080
        else if (gb >= 1.5)
            960
        else if (gb >= 1.0)
            720
        else
            512
    }
    /**
     * Used by loadBitmapWithFlag: 512 at one gigabyte or more available, otherwise 384.
     */
    private fun getSmallSize(context: Context): Int {
        val gb = bytesToGb(getMemoryInfo(context).availMem)
        return if (gb >= 1)
            512
        else
            384
    }
    fun getMemoryInfo(context: Context): ActivityManager.MemoryInfo {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val info = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(info)
        return info
    }


    // An item of -1 is reported through onBitmapLoaded, any other through onBitmapLoadedScaled
    fun requestBitmap(activity: FragmentActivity, imageUrl: String, item: Int, targetSize: Int, onLoadBitmapListener: BitmapLoadListener) {
        // skipMemoryCache(true) bypasses Glide's memory cache, while DiskCacheStrategy.RESOURCE
        // keeps the decoded result on disk. CENTER_INSIDE downsampling fits the image within
        // targetSize by targetSize without enlarging it. submit() loads on a Glide background
        // thread, which is why the listeners post to the UI thread. The returned future is not
        // kept, so results arrive only through the listener.
        com.bumptech.glide.Glide.with(activity)
            .asBitmap()
            .load(imageUrl)
            .apply(
                RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .override(targetSize)
            )
            .listener(BitmapRequestListener(activity, onLoadBitmapListener, imageUrl, item))
            .submit()
    }

    fun loadBitmapFit(activity: FragmentActivity, imageUrl: String, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, -1, getTargetSize(activity), onLoadBitmapListener)
    /**
     * Two thirds of the memory-based size, truncated: 1080 becomes 720 and 512 becomes 341.
     */
    fun loadBitmapTwoThirdsWithFlag(activity: FragmentActivity, imageUrl: String, item: Int, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, item, (getTargetSize(activity) * (2f / 3)).toInt(), onLoadBitmapListener)
    fun loadBitmapAtTwoThirds(activity: FragmentActivity, imageUrl: String, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, -1, (getTargetSize(activity) * (2f / 3)).toInt(), onLoadBitmapListener)
    /**
     * Always 1080, whatever memory is available.
     */
    fun loadBitmapFullWidth(activity: FragmentActivity, imageUrl: String, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, -1, 1080, onLoadBitmapListener)
    /**
     * 1.3 times the memory-based size, truncated: 512 gives 665.
     */
    fun loadBitmapEnlarged(activity: FragmentActivity, imageUrl: String, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, -1, (getTargetSize(activity) * 1.3f).toInt(), onLoadBitmapListener)

    fun loadBitmapFitWithFlag(activity: FragmentActivity, imageUrl: String, item: Int, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, item, getTargetSize(activity), onLoadBitmapListener)
    fun loadBitmapWithFlag(activity: FragmentActivity, imageUrl: String, item: Int, onLoadBitmapListener: BitmapLoadListener) = requestBitmap(activity, imageUrl, item, getSmallSize(activity), onLoadBitmapListener)


    /**
     * Same options as requestBitmap, but the request yields a PictureDrawable and the string is
     * parsed to a Uri; PictureRequestListener turns the picture into a bitmap.
     */
    private fun loadSvgAsBitmap(activity: FragmentActivity, imageUrl: String, targetSize: Int, onLoadBitmapListener: BitmapLoadListener) {
        com.bumptech.glide.Glide.with(activity)
            .`as`(PictureDrawable::class.java)
            .load(Uri.parse(imageUrl))
            .apply(
                RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .override(targetSize)
            )
            .listener(PictureRequestListener(activity, onLoadBitmapListener, imageUrl))
            .submit()
    }

    /**
     * Fixed 512 bound, independent of memory; results arrive through onBitmapLoaded or
     * onLoadFailed.
     */
    fun loadSvgDefault(activity: FragmentActivity, imageUrl: String, onLoadBitmapListener: BitmapLoadListener) = loadSvgAsBitmap(activity, imageUrl, 512, onLoadBitmapListener)
}
