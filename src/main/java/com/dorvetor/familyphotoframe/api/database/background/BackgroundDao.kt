package com.dorvetor.familyphotoframe.api.database.background

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.background.Background

@Dao
interface BackgroundDao : BaseDao<Background> {

    @Query("SELECT * FROM background")
    fun getAllBackgrounds(): LiveData<List<Background>>

    fun observeBackgrounds(): LiveData<List<Background>> = getAllBackgrounds()

    fun observeAll(): LiveData<List<Background>> = getAllBackgrounds()

    fun insertAll(backgroundList: List<Background>): List<Long>

    @Query("SELECT COUNT(*) FROM background WHERE backgroundCategoryId =?")
    suspend fun countByCategoryId(backgroundCategoryId: String): Int

    suspend fun checkByCategoryId(backgroundCategoryId: String): Boolean =
        countByCategoryId(backgroundCategoryId) == 0

    // True when the category has no backgrounds yet, so its items have to be loaded.
    suspend fun isEmpty(backgroundCategoryId: String): Boolean = checkByCategoryId(backgroundCategoryId)

    @Query("DELETE FROM background WHERE backgroundCategoryId =?")
    fun deleteByCategoryId(backgroundCategoryId: String)

    /**
     * Replaces the backgrounds of one category with the given list, each stamped with the
     * category. An empty list leaves the stored ones in place.
     */
    suspend fun replaceByCategoryId(backgroundCategoryId: String, backgroundList: List<Background>) {
        if (backgroundList.isEmpty()) return
        backgroundList.forEach { it.backgroundCategoryId = backgroundCategoryId }
        deleteByCategoryId(backgroundCategoryId)
        insertAll(backgroundList)
    }

    suspend fun replaceAll(backgroundCategoryId: String, backgroundList: List<Background>) =
        replaceByCategoryId(backgroundCategoryId, backgroundList)
}
