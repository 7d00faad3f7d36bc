/*
 * Loads a bitmap from a URL through Glide at a bounded size and hands it to an
 * OnLoadBitmapListener on the UI thread. loadBitmapAuto picks the bound from currently available
 * memory via getMaxBitmapSize, then delegates to loadBitmapSized, which preloads with a
 * UiThreadRequestListener attached as the only route back to the caller.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
object BitmapLoader2 {

    interface OnLoadBitmapListener {

        fun onBitmapLoaded(bitmap: Bitmap)

        fun onLoadFailed()
    }

    /**
     * Divides by 1024 three times, so 3 * 1024 * 1024 * 1024 bytes yields 3.0, the scale
     * getMaxBitmapSize's thresholds compare against.
     */
    private fun bytesToMb(bytes: Long): Float {
        val mb = bytes * 1f / 1024 / 1024 / 1024
        return mb
    }

    fun Context.getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    fun loadBitmapSized(context: Context?, url: String?, maxSize: Int, onLoadBitmapListener: OnLoadBitmapListener) {
        // A null context ends the call silently: no request starts and the listener is never
        // notified.
        val ctx = context ?: return
        // override(maxSize) bounds both width and height to maxSize; the bitmap is kept out of
        // Glide's memory cache, and Glide chooses what goes to disk.
        val options = RequestOptions()
            .downsample(DownsampleStrategy.DEFAULT)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .override(maxSize)
        // preload() gives the caller no target, so the bitmap arrives only through the listener.
        Glide.with(ctx).asBitmap()
            .load(url)
            .apply(options)
            .listener(UiThreadRequestListener(ctx, onLoadBitmapListener))
            .preload()
    }

    fun loadBitmapAuto(context: Context, url: String?, onLoadBitmapListener: OnLoadBitmapListener) {
        val maxSize = context.getMaxBitmapSize()
        loadBitmapSized(context, url, maxSize, onLoadBitmapListener)
    }

    private fun Context.getMaxBitmapSize(): Int {
        val memoryInfo = getMemoryInfo()
        val availableMem = bytesToMb(memoryInfo.availMem)
        // Thresholds are inclusive down to 3.0 and strict below it: 3.0 gives 1920, exactly 2.0
        // gives 720, and 0.5 or less, zero included, gives 512.
        return when {
            availableMem >= 5.0f -> 4096
            availableMem >= 4.0f -> 3840
            availableMem >= 3.0f -> 1920
            availableMem > 2.0f -> 1280
            availableMem > 0.5 -> 720
            else -> 512
        }
    }

    /**
     * Both callbacks return false, so Glide still passes the result on to its own target after the
     * listener has run.
     */
    class UiThreadRequestListener(
        private val context: Context,
        private val listener: OnLoadBitmapListener
    ) : RequestListener<Bitmap> {
        companion object {
            private fun notifyFailed(onLoadBitmapListener: OnLoadBitmapListener) {
                onLoadBitmapListener.onLoadFailed()
            }

            private fun notifyLoaded(
                onLoadBitmapListener: OnLoadBitmapListener,
                resource: Bitmap
            ) {
                onLoadBitmapListener.onBitmapLoaded(resource)
            }
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Bitmap>,
            isFirstResource: Boolean
        ): Boolean {
            val ctx = context
            // A non-Activity context, such as an Application, and a finishing Activity both return
            // without notifying the listener; otherwise the callback is posted to the Activity's
            // UI thread.
            if (ctx is Activity) {
                val onLoadBitmapListener = listener
                val activity = ctx
                when {
                    activity.isFinishing -> return false
                    else -> ctx.runOnUiThread { notifyFailed(onLoadBitmapListener) }
                }
            }
            return false
        }

        override fun onResourceReady(
            resource: Bitmap,
            model: Any,
            target: Target<Bitmap>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            val ctx = context
            if (ctx is Activity) {
                val onLoadBitmapListener = listener
                val activity = ctx
                when {
                    activity.isFinishing -> return false
                    else -> ctx.runOnUiThread { notifyLoaded(onLoadBitmapListener, resource) }
                }
            }
            return false
        }
    }
}
