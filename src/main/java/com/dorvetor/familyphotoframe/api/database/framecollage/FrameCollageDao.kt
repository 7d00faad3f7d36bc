/*
 * Room DAO for frame collages grouped by category id. Collages are observed in descending
 * praise_point order. A single collage is stored through insertCollage, which delegates to the
 * upsert helper. A whole category is replaced by deleteAndInsert, which first reads the downloaded
 * copy of each incoming collage, carries its thumbnail and part images over, then deletes the
 * category's rows and inserts the new list.
 */
package com.dorvetor.familyphotoframe.api.database.framecollage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.database.upsert
import unnamed.FrameCollageStorage

@Dao
interface FrameCollageDao : BaseDao<FrameCollage> {

    @Query("select * from frame_collage where category_id = :categoryId order by praise_point DESC")
    fun observeByCategory(categoryId: String?): LiveData<List<FrameCollage?>?>

    @Query("select count(1) from frame_collage where category_id = :categoryId")
    suspend fun countByCategory(categoryId: String?): Int

    /**
     * True only when no row has this category id.
     */
    suspend fun isEmpty(categoryId: String?) = countByCategory(categoryId) == 0

    @Query("select * from frame_collage where category_id = :categoryId limit 1")
    suspend fun hasNoCollages(categoryId: String?): Boolean

    /**
     * Matches both id and the download flag. A stored collage whose flag differs yields null.
     */
    @Query("select * from frame_collage where id = :id and isDownloaded = :downloaded limit 1")
    suspend fun findByKey(id: String?, downloaded: Boolean): FrameCollage?

    @Query("select * from frame_collage where id = :id")
    suspend fun findById(id: String?): FrameCollage?

    @Insert
    fun insertAll(list: List<FrameCollage>): List<Long>

    @Insert
    suspend fun insert(collage: FrameCollage)

    // One collage, inserted or updated when it is already stored.
    suspend fun insertCollage(collage: FrameCollage) {
        upsert(collage)
    }

    @Query("delete from frame_collage where category_id = :categoryId")
    fun deleteByCategory(categoryId: String?)

    // Carries the local state of stored collages over before replacing the category
    @Transaction
    suspend fun deleteAndInsert(categoryId: String?, collages: List<FrameCollage>) {
        // An empty list returns before any delete, so the category's stored collages stay.
        if (collages.isEmpty()) return
        collages.forEach {
            // Only a downloaded stored copy is consulted. Otherwise the incoming collage keeps its
            // own values.
            val c = findByKey(it.id, true)
            if (c != null) {
                it.isDownloaded = true
                // The collage is marked as an update when hasSameAssets finds its assets differ
                // from the stored copy.
                it.isUpdate = !it.hasSameAssets(c)
                it.thumb = c.thumb
                // With no stored part images, the list is rebuilt from FrameCollageStorage for
                // this collage id, using the app context.
                if (c.listPartImage.isEmpty()) {
                    it.listPartImage = FrameCollageStorage.INSTANCE.listPathData(
                        FrameDatabase.appContext,
                        it.id
                    )
                } else {
                    it.listPartImage = c.listPartImage
                }
            }
        }

        // Only rows with categoryId are removed. insertAll then adds every collage in the list.
        deleteByCategory(categoryId)
        insertAll(collages)
    }
}
