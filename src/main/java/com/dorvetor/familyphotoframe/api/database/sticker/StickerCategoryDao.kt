/*
 * Stores sticker categories and merges a fresh category list with what is already downloaded.
 * syncCategories marks categories found locally as downloaded, decides whether each needs an
 * update and whether its cached thumbnail can stay, then replaces the table in one transaction.
 * Observers can follow either every category or only the downloaded ones.
 */
package com.dorvetor.familyphotoframe.api.database.sticker

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.database.upsert
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory

@Dao
interface StickerCategoryDao : BaseDao<StickerCategory> {

    /**
     * Returns only categories whose isDownloaded column is true, in orderBy order.
     */
    @Query("SELECT * FROM stickercategory where isDownloaded ORDER BY orderBy")
    suspend fun getAllCategories(): List<StickerCategory>

    // True when no category is stored yet, so the categories have to be loaded.
    @Query("SELECT COUNT(*) = 0 FROM sticker_category")
    suspend fun hasNoCategories(): Boolean

    @Query("SELECT * FROM stickercategory ORDER BY orderBy")
    fun observeCategories(): LiveData<List<StickerCategory>>

    @Query("SELECT * FROM sticker_category WHERE stickerCategoryId =? LIMIT 1")
    suspend fun getCategoryById(stickerCategoryId: String): StickerCategory?

    @Query("DELETE FROM stickercategory")
    fun deleteAll()

    /**
     * Returns a row only when its isDownloaded column is true.
     */
    @Query("SELECT * FROM stickercategory WHERE stickerCategoryId=:stickerCategoryId and isDownloaded LIMIT 1")
    fun getByIdAndDownloaded(stickerCategoryId: String, isDownloaded: Boolean): StickerCategory?

    @Query("SELECT COUNT(*) FROM stickercategory")
    suspend fun getCount(): Int

    /**
     * Unlike observeCategories, this stream leaves out categories that are not yet downloaded.
     */
    @Query("SELECT * FROM stickercategory where isDownloaded ORDER BY orderBy")
    fun observeAll(): LiveData<List<StickerCategory>>

    @Insert
    fun insertAll(list: List<StickerCategory>): List<Long>

    @Insert
    suspend fun insertSuspend(category: StickerCategory)

    // One category, inserted or updated when it is already stored.
    suspend fun insert(category: StickerCategory) {
        upsert(category)
    }

    @Delete
    suspend fun deleteSuspend(category: StickerCategory)

    suspend fun isEmpty(): Boolean {
        return getCount() == 0
    }

    /**
     * Overwrites four columns of one category; an id with no stored row changes nothing.
     */
    @Query(
        "UPDATE stickercategory SET " +
                "categoryName = :categoryName, " +
                "isRepresent = :isRepresent, " +
                "isUpdate = :isUpdate, " +
                "timeDownload = :timeDownload " +
                "WHERE stickerCategoryId = :stickerCategoryId"
    )
    suspend fun updateCategory(
        stickerCategoryId: String,
        categoryName: String,
        isRepresent: Boolean,
        isUpdate: Boolean,
        timeDownload: Long,
    )

    @Transaction
    suspend fun syncCategories(categories: List<StickerCategory>) {
        categories.forEach { online ->
            online.levelVipShow = online.levelVip
            // Each lookup runs before deleteAll, so the downloaded state of the old rows can still
            // be read.
            val local = getByIdAndDownloaded(online.stickerCategoryId, true)
            // Categories with no downloaded local row keep the isDownloaded, isUpdate and thumb
            // values they arrived with.
            if (local != null) {
                online.isDownloaded = true
                online.isUpdate = !online.isSameDownloadSource(local)
                // A changed categoryThumbnail clears thumb to an empty string so the old cached
                // image is not kept; otherwise the local thumb carries over.
                if (online.isCategoryThumbnailChanged(local.categoryThumbnail)) {
                    online.thumb = ""
                } else {
                    online.thumb = local.thumb
                }
            }
        }
        deleteAll()
        insertAll(categories)
    }
}
