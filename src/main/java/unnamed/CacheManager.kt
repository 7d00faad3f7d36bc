package unnamed

import android.content.Context

/** The editors' scratch files (rendered pieces, crops) under the app's cache folder. */
object CacheManager {
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
