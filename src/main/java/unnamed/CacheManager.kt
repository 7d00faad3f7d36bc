package unnamed

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** The editors' scratch files (rendered pieces, crops) under the app's cache folder. */
object CacheManager {
    @JvmStatic
    fun clearCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Writes a cropped picture to a new cache file and returns its path. */
    @JvmStatic
    fun saveCrop(context: Context, bitmap: Bitmap): String {
        val file = File(context.cacheDir, "crop_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
