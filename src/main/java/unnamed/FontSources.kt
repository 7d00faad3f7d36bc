package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.model.font.FontOffline
import java.io.File

/**
 * The fonts the device holds without a download: those bundled in the assets under `fonts/font/`, and
 * those downloaded before into the app's "font" files.
 */
object FontSources {
    private const val ASSET_FOLDER = "fonts/font"

    fun assetFonts(context: Context): List<FontOffline> {
        val names = context.assets.list(ASSET_FOLDER) ?: return emptyList()
        return names.sorted().map { name ->
            val path = "$ASSET_FOLDER/$name"
            FontOffline(path, path, "", true, false)
        }
    }

    fun storedFonts(context: Context): List<FontOffline> {
        val files = File(context.getExternalFilesDir("font"), "").listFiles()
            ?.filter { it.isFile && it.name.endsWith(".ttf") }
            ?.sortedBy { it.name }
            ?: return emptyList()
        return files.map { FontOffline(StringNormalizer.normalize(it.name), it.absolutePath, "", false, false) }
    }
}
