package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the stickers of every downloaded pack from the database (off the main thread) into one ItemEntity. */
object ItemMapper {
    suspend fun map(context: Context): ItemEntity = withContext(Dispatchers.IO) {
        val database = FrameDatabase.getInstance(context)
        val stickers = database.stickerCategoryDao().getAllCategories().associate {
            it.stickerCategoryId to database.stickerDao().getStickersByCategory(it.stickerCategoryId)
        }
        ItemEntity(stickers)
    }
}
