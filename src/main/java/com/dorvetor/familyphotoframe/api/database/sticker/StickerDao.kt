/*
 * Replaces the stickers of one category with an incoming list, keeping any locally stored temp and
 * thumb values for stickers that match by stickerId. The replacement happens in one transaction.
 */
package com.dorvetor.familyphotoframe.api.database.sticker

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker

@Dao
interface StickerDao : BaseDao<ItemSticker> {

    @Query("SELECT * FROM itemsticker ORDER BY orderBy")
    fun observeStickers(): LiveData<List<ItemSticker>>

    @Query("SELECT * FROM itemsticker WHERE stickerCategoryId = :categoryId ORDER BY orderBy")
    fun getStickersByCategory(categoryId: String): List<ItemSticker>

    // True when the category has no stickers yet, so its items have to be loaded.
    suspend fun hasNoStickers(categoryId: String): Boolean = isEmpty(categoryId)

    @Query("DELETE FROM itemsticker WHERE stickerCategoryId = :categoryId")
    fun clearByCategory(categoryId: String)

    @Query("SELECT COUNT(*) FROM itemsticker WHERE stickerCategoryId = :categoryId")
    suspend fun getCountByCategory(categoryId: String): Int

    @Insert
    fun insertAll(list: List<ItemSticker>): List<Long>

    suspend fun isEmpty(categoryId: String): Boolean {
        return getCountByCategory(categoryId) == 0
    }

    @Transaction
    suspend fun replaceStickers(categoryId: String, stickers: List<ItemSticker>) {
        // An empty list returns before anything is read or deleted, so the category's stored
        // stickers stay.
        if (stickers.isEmpty()) return
        // Stored stickers are loaded once, before the loop and before clearByCategory removes
        // them.
        val localStickers = getStickersByCategory(categoryId)
        stickers.forEach { online ->
            online.stickerCategoryId = categoryId
            val local = localStickers.firstOrNull {
                TextUtils.equals(online.stickerId, it.stickerId)
            }
            if (local != null) {
                // Local values are copied only when non-empty, so a blank stored temp or thumb
                // never overwrites the incoming one; for example, an online thumb "a" with a local
                // thumb "" stays "a".
                if (!TextUtils.isEmpty(local.temp)) {
                    online.temp = local.temp
                }
                if (!TextUtils.isEmpty(local.thumb)) {
                    online.thumb = local.thumb
                }
            }
        }
        clearByCategory(categoryId)
        insertAll(stickers)
    }
}
