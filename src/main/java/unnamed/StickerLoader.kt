package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker

object StickerLoader {
    /**
     * The stickers that ship in the app's assets for a category, under sticker/<category>/
     * ("-1" is the built-in category). Each is an asset sticker whose image is its asset path.
     */
    @JvmStatic
    fun getStickers(context: Context, category: String): MutableList<ItemSticker> {
        val folder = "sticker/$category"
        return (context.assets.list(folder) ?: emptyArray()).sorted().map {
            val path = "$folder/$it"
            ItemSticker(it.substringBeforeLast('.'), category, "", path, path, path, true)
        }.toMutableList()
    }

    @JvmStatic
    fun loadStickers(context: Context, category: String): MutableList<ItemSticker> =
        getStickers(context, category)
}
