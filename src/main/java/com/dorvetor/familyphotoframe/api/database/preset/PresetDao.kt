/*
 * Replaces a category's text presets with an incoming list while keeping the local file paths of
 * presets that are already stored with content. deleteAndInsert looks up each incoming preset by
 * id, copies the local paths onto it, then clears the category and inserts the list.
 */
package com.dorvetor.familyphotoframe.api.database.preset

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.preset.TextPreset

@Dao
interface PresetDao : BaseDao<TextPreset> {

    @Query(
        "select * from textpreset where presetCategoryId = :frameId order by orderBy"
    )
    fun getPresetsLiveData(frameId: String): LiveData<List<TextPreset>>

    /**
     * Only rows with a non-empty path are returned, so a stored preset without a local file counts
     * as absent.
     */
    @Query(
        "select * from textpreset where path is not null and path != '' and id = :id"
    )
    suspend fun getPresetById(id: String): TextPreset?

    @Query(
        "select count(*) from textpreset where presetCategoryId = :frameId"
    )
    suspend fun getCountByFrameId(frameId: String): Int

    @Query(
        "delete from textpreset where presetCategoryId = :frameId"
    )
    fun clearByFrameId(frameId: String)

    // True when the category has no presets yet, so its presets have to be loaded.
    suspend fun hasNoPresets(frameId: String): Boolean = isEmpty(frameId)

    fun insertAll(list: List<TextPreset>): List<Long>

    suspend fun isEmpty(frameId: String): Boolean {
        return getCountByFrameId(frameId) == 0
    }

    suspend fun deleteAndInsert(
        frameId: String,
        textPresetList: MutableList<TextPreset>
    ) {
        // An empty incoming list leaves the stored presets untouched.
        if (textPresetList.isEmpty()) return
        textPresetList.forEach { online ->
            online.presetCategoryId = frameId
            getPresetById(online.id)?.let { local ->
                if (online.isDownloaded || !TextUtils.isEmpty(local.path)) {
                    online.isDownloaded = true
                    online.isUpdate =
                        !online.hasSameUrls(local)
                    online.path = local.path
                    online.thumb = local.thumb
                    online.textFontPath = local.textFontPath
                    online.textFontThumb = local.textFontThumb
                }
            }
        }
        clearByFrameId(frameId)
        insertAll(textPresetList)
    }
}
