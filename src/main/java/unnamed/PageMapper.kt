package unnamed

import android.content.Context
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the category pages from the database (off the main thread) into one PageEntity. */
object PageMapper {
    suspend fun map(context: Context): PageEntity = withContext(Dispatchers.IO) {
        val database = FrameDatabase.getInstance(context)
        PageEntity(
            database.stickerCategoryDao().getAllCategories(),
            database.backgroundCategoryDao().getAllCategories(),
        )
    }
}
