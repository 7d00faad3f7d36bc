package unnamed

import android.content.Context

object FileHelper {
    /**
     * Reads a file of the app's assets as UTF-8 text. A missing file throws, as the asset
     * manager does.
     */
    fun readFile(context: Context, path: String): String {
        return context.assets.open(path).bufferedReader().use { it.readText() }
    }
}
