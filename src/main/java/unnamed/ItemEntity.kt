package unnamed

import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker

/** The items of the downloaded sticker packs, keyed by the pack's category id. */
data class ItemEntity(
    val stickers: Map<String, List<ItemSticker>>,
)
