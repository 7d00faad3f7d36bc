package com.dorvetor.familyphotoframe.api.database.background

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.database.upsert
import com.dorvetor.familyphotoframe.api.model.background.BackgroundCategory

@Dao
interface BackgroundCategoryDao : BaseDao<BackgroundCategory> {

    @Query("SELECT * FROM background_category ORDER BY isDownloaded DESC, timeDownload DESC, priority ASC")
    fun getAllByDownloadAndTime(): LiveData<List<BackgroundCategory>>

    @Query("SELECT * FROM background_category ORDER BY priority ASC")
    fun getAllByPriority(): LiveData<List<BackgroundCategory>>

    // The pattern panel lists downloaded categories first, the latest download first.
    fun observeCategories(): LiveData<List<BackgroundCategory>> = getAllByDownloadAndTime()

    @Query("SELECT * FROM background_category ORDER BY priority ASC")
    suspend fun getAllCategories(): List<BackgroundCategory>

    @Query("SELECT * FROM background_category WHERE backgroundCategoryId =? LIMIT 1")
    suspend fun getCategoryById(backgroundCategoryId: String): BackgroundCategory?

    @Query("SELECT * FROM background_category WHERE backgroundCategoryId =? AND isDownloaded =? LIMIT 1")
    fun getByIdAndDownloaded(backgroundCategoryId: String, isDownloaded: Boolean): BackgroundCategory?

    @Query("SELECT COUNT(*) FROM background_category")
    suspend fun getCount(): Int

    suspend fun isEmpty(): Boolean = getCount() == 0

    @Query("UPDATE background_category SET thumb =?, isDownloaded =?, isUpdate =?, timeDownload =? WHERE backgroundCategoryId =?")
    fun updateDownload(backgroundCategoryId: String, thumb: String, isDownloaded: Boolean, isUpdate: Boolean, timeDownload: Long)

    fun insertAll(backgroundCategories: List<BackgroundCategory>): List<Long>

    @Query("DELETE FROM background_category")
    fun deleteAll()

    suspend fun clearAll() {
        deleteAll()
    }

    // One category, inserted or updated when it is already stored.
    suspend fun insert(backgroundCategory: BackgroundCategory): Long = upsert(backgroundCategory).toLong()

    /**
     * Copies the local download state onto the server's categories, then replaces the table, so
     * categories absent from the list are removed.
     */
    @Transaction
    suspend fun replaceAll(backgroundCategories: List<BackgroundCategory>): List<Long> {
        backgroundCategories.forEach { online ->
            online.levelVipShow = online.levelVip
            // Only downloaded rows carry state worth keeping.
            val local = getByIdAndDownloaded(online.backgroundCategoryId, true)
            if (local != null) {
                online.isDownloaded = true
                online.isUpdate = !online.hasSameUrls(local)
                online.timeDownload = local.timeDownload
                // A changed thumbnail clears thumb so the old local one isn't reused.
                if (online.isLogoThumbnailChanged(local.logoThumbnailUrl)) {
                    online.thumb = ""
                } else {
                    online.thumb = local.thumb
                }
            }
        }
        // After the loop: every lookup reads rows deleted here.
        deleteAll()
        return insertAll(backgroundCategories)
    }
}
