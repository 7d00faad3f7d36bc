package unnamed

import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory

/** The category pages the user has in the database: downloaded sticker packs and the background categories. */
data class PageEntity(
    val stickerCategories: List<StickerCategory>,
    val backgroundCategories: List<BackgroundCategory>,
)
