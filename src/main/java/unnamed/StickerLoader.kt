package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.database.DatabaseConstant
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import java.io.File

/**
 * The stickers the device holds: the bundled ones (category "-1") in the assets under `sticker/`,
 * and each downloaded sticker pack unpacked in its own folder under the app's "sticker" files.
 */
object StickerLoader {
    private const val ASSET_FOLDER = "sticker"

    /** The folder a downloaded pack of this category is unpacked into. */
    fun getStickerFolder(context: Context, stickerCategoryId: String): File =
        File(context.getExternalFilesDir("sticker"), stickerCategoryId)

    /**
     * The stickers of one category, in file name order. Each keeps its file as temp and thumb; the
     * id is the category and the file name, so packs never share ids.
     */
    fun loadStickers(context: Context, stickerCategoryId: String): List<ItemSticker> {
        if (stickerCategoryId == DatabaseConstant.CATEGORY_ID_DEFAULT) {
            val names = context.assets.list(ASSET_FOLDER) ?: return emptyList()
            return names.sorted().map { name ->
                val path = "$ASSET_FOLDER/$name"
                ItemSticker("$stickerCategoryId/$name", stickerCategoryId, path, path, "", "", true)
            }
        }
        val files = getStickerFolder(context, stickerCategoryId).listFiles()
            ?.filter { it.isFile }
            ?.sortedBy { it.name }
            ?: return emptyList()
        return files.map { file ->
            ItemSticker("$stickerCategoryId/${file.name}", stickerCategoryId, file.absolutePath, file.absolutePath, "", "", false)
        }
    }

    fun getStickers(context: Context, stickerCategoryId: String): List<ItemSticker> =
        loadStickers(context, stickerCategoryId)
}
