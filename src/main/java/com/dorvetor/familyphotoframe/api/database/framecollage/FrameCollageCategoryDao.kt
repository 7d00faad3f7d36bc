/*
 * Room DAO for frame collage categories, listed by the ordering column. It finds a category by id
 * and replaces the table through deleteAndInsert. That method looks up each incoming category's
 * stored row before clearing the table, so a stored thumbnail is kept unless the logo thumbnail
 * changed.
 */
package com.dorvetor.familyphotoframe.api.database.framecollage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollageCategory

@Dao
interface FrameCollageCategoryDao : BaseDao<FrameCollageCategory> {

    @Query("select * from frame_collage_category order by ordering")
    fun observeAll(): LiveData<List<FrameCollageCategory?>?>

    @Query("select * from frame_collage_category where id = :idCategory")
    suspend fun findById(idCategory: String?): FrameCollageCategory?

    @Query("select count(1) from frame_collage_category")
    suspend fun count(): Int

    /**
     * True only when count() returns 0.
     */
    suspend fun isEmpty() = count() == 0

    @Insert
    fun insertAll(list: List<FrameCollageCategory>): List<Long>

    @Query("delete from frame_collage_category")
    fun deleteAll()

    // Keeps the stored thumbnail unless the logo thumbnail changed
    @Transaction
    suspend fun deleteAndInsert(list: List<FrameCollageCategory>) {
        list.forEach {
            // The lookup must happen before deleteAll, while the old row still exists.
            val oldModel = findById(it.id)
            if (oldModel != null) {
                // The new category is compared with the logoThumbnailUrl of the stored row.
                val changed = it.isLogoThumbnailChanged(oldModel.logoThumbnailUrl)
                if (changed) {
                    // An empty thumb drops the stored thumbnail for a changed logo. A category
                    // with no stored row keeps the thumb it arrived with.
                    it.thumb = ""
                } else {
                    it.thumb = oldModel.thumb
                }
            }
        }

        // Runs after every lookup. The transaction keeps the delete and the insert together.
        deleteAll()
        insertAll(list)
    }
}
