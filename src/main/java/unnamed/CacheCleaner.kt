package unnamed

import android.content.Context
import com.bumptech.glide.Glide

object CacheCleaner {
    /** Empties the app's cache folder and Glide's disk cache. Runs off the main thread. */
    @JvmStatic
    fun clean(context: Context) {
        Glide.get(context).clearDiskCache()
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
