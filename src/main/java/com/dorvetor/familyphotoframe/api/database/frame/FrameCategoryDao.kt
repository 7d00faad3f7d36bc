/*
 * Room DAO for frame categories. It reads them in ascending priority, either as LiveData or as a
 * plain list, and replaces them wholesale through mergeAll.
 */
package com.dorvetor.familyphotoframe.api.database.frame

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.frame.FrameCategory

@Dao
interface FrameCategoryDao : BaseDao<FrameCategory> {

    @Query("select * from frame_category order by priority")
    fun observeAll(): LiveData<List<FrameCategory?>?>

    @Query("select count(1) from frame_category")
    suspend fun count(): Int

    /**
     * True only when the table holds no rows.
     */
    suspend fun isEmpty() = count() == 0

    fun insertAll(list: List<FrameCategory?>): List<Long>

    @Query("delete from frame_category")
    fun deleteAll()

    suspend fun mergeAll(list: List<FrameCategory?>) {
        // Nothing stored is carried over. The table is emptied and the given list is inserted as
        // is, null entries included.
        deleteAll()
        insertAll(list)
    }

    @Query("select * from frame_category order by priority")
    fun getAll(): List<FrameCategory?>

    // The categories the home shows, in priority order.
    fun getCategories(): List<FrameCategory?> = getAll()
}
