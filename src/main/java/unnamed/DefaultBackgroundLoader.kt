package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.model.background.Background
import java.io.File

/**
 * The backgrounds of a downloaded background pack, unpacked in its own folder under the app's
 * "background" files.
 */
object DefaultBackgroundLoader {

    /** The folder a downloaded pack of this category is unpacked into. */
    fun getBackgroundFolder(context: Context, backgroundCategoryId: String): File =
        File(context.getExternalFilesDir("background"), backgroundCategoryId)

    /**
     * The pack's images, in file name order; each is both the image and its thumbnail. The id is
     * the category and the file name, so packs never share ids.
     */
    fun loadDefaults(context: Context, backgroundCategoryId: String): List<Background> {
        val files = getBackgroundFolder(context, backgroundCategoryId).listFiles()
            ?.filter { it.isFile }
            ?.sortedBy { it.name }
            ?: return emptyList()
        return files.map { file ->
            Background(
                "$backgroundCategoryId/${file.name}", StringNormalizer.normalize(file.name),
                backgroundCategoryId, true, file.absolutePath, file.absolutePath, "", "", ""
            )
        }
    }
}
