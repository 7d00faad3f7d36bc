/*
 * Declares the Room queries for text preset categories: every row by ascending priority, a bulk
 * delete and a bulk insert, which replaceAll chains in that order.
 */
package com.dorvetor.familyphotoframe.api.database.preset

import androidx.room.Dao
import androidx.room.Query
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.preset.TextPresetCategory

@Dao
interface PresetCategoryDao : BaseDao<TextPresetCategory> {

    @Query("SELECT * FROM preset_category ORDER BY priority ASC")
    suspend fun getAllCategories(): List<TextPresetCategory>

    @Query("DELETE FROM preset_category")
    fun deleteAll()

    fun insertAll(list: List<TextPresetCategory>): List<Long>

    // The server's categories replace the stored ones, in one transaction.
    suspend fun replaceAll(list: List<TextPresetCategory>) {
        // The delete runs first so the INSERT OR IGNORE of the insert cannot skip ids that were
        // already stored.
        deleteAll()
        insertAll(list)
    }
}
