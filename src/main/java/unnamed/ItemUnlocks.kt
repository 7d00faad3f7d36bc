package unnamed

import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.database.upsert

/**
 * Records an item unlocked by an ad: its shown lock level drops to 0, so the shop lists it as free
 * until the next sync of the categories sets the lock again from the server's level. Codes: 1 a
 * frame, 2 a background category, 3 a sticker pack.
 */
object ItemUnlocks {
    const val UNLOCK_FRAME = 1
    const val UNLOCK_BACKGROUND = 2
    const val UNLOCK_STICKER = 3

    suspend fun unlock(database: FrameDatabase, type: Int, id: String) {
        when (type) {
            UNLOCK_FRAME -> {
                val dao = database.framesDao()
                val frame = dao.getFrameById(id) ?: return
                frame.levelVip = 0
                frame.levelVipShow = 0
                dao.upsert(frame)
            }
            UNLOCK_STICKER -> {
                val dao = database.stickerCategoryDao()
                val category = dao.getCategoryById(id) ?: return
                category.levelVipShow = 0
                dao.upsert(category)
            }
            UNLOCK_BACKGROUND -> {
                val dao = database.backgroundCategoryDao()
                val category = dao.getCategoryById(id) ?: return
                category.levelVipShow = 0
                dao.upsert(category)
            }
        }
    }
}
