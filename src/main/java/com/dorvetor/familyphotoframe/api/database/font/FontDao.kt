/*
 * Room DAO for the fonts table. It observes, counts and finds fonts by id, and replaces the whole
 * table with a fresh list. mergeAll reads each incoming font's stored row first, so the local
 * state survives the delete and insert that follow.
 */
package com.dorvetor.familyphotoframe.api.database.font

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.font.Font

@Dao
interface FontDao : BaseDao<Font> {

    @Query("select * from fonts")
    fun observeAll(): LiveData<List<Font?>?>

    @Query("select count(1) from fonts")
    suspend fun count(): Int

    /**
     * True only when count() returns 0. Each call runs one query.
     */
    suspend fun isEmpty() = count() == 0

    @Insert
    fun insertAll(fonts: List<Font>): List<Long>

    @Query("delete from fonts")
    fun deleteAll()

    @Query("select * from fonts where id = :idFont")
    suspend fun fetchById(idFont: String): Font?

    @Query("select * from fonts where id = :idFont")
    fun findById(idFont: String, nothing: Boolean): Font?

    // Keeps the local state of fonts already stored before replacing the table
    @Transaction
    suspend fun mergeAll(fonts: List<Font>) {
        fonts.forEach {
            val f = findById(it.id, true)
            if (f != null) {
                it.isDownloaded = f.isDownloaded
                // The font is flagged as an update when isSameFont finds it differs from the
                // stored copy.
                it.isUpdate = !it.isSameFont(f)
                it.thumb = f.thumb
                it.fontPath = f.fontPath
            }
        }
        // Deleting waits until every lookup is done, because findById needs the old rows. The
        // annotation runs the delete and the insert in one transaction.
        deleteAll()
        insertAll(fonts)
    }
}
