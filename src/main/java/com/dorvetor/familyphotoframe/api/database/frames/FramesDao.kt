/*
 * Keeps the local frames table in step with a downloaded frame list while holding on to what the
 * device already stores for each frame. syncFrames walks the incoming Frames, merges details from
 * the matching Frame entry and then from any stored downloaded row, and finally replaces the whole
 * table. Readers observe the ordered list through LiveData or fetch single frames by id.
 */
package com.dorvetor.familyphotoframe.api.database.frames

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.database.upsert
import com.dorvetor.familyphotoframe.api.model.frame.DataStickerCoordinates
import com.dorvetor.familyphotoframe.api.model.frame.Frame
import com.dorvetor.familyphotoframe.api.model.frames.Frames

@Dao
interface FramesDao : BaseDao<Frames> {

    /**
     * Room emits this list again whenever the frames table changes, sorted by the orderBy column.
     */
    @Query("SELECT * FROM frames ORDER BY orderBy")
    fun getFramesLiveData(): LiveData<List<Frames>>

    // True when no frame is stored yet, so the list has to be loaded.
    @Query("SELECT COUNT(*) = 0 FROM frames")
    suspend fun hasNoFrames(): Boolean

    @Query("delete from frames")
    fun deleteAll()

    /**
     * With the default isDownloaded of false, only frames not yet downloaded match; a null frameId
     * compares as NULL in SQL and matches no row.
     */
    @Query("SELECT * FROM frames WHERE frameId=:frameId and isDownloaded=:isDownloaded LIMIT 1")
    fun getDownloadedFrameById(
        frameId: String?,
        isDownloaded: Boolean = false,
    ): Frames?

    @Query("SELECT * FROM frames WHERE frameId=:frameId LIMIT 1")
    fun getFrameById(frameId: String?): Frames?

    @Query("SELECT COUNT(*) FROM frames")
    suspend fun getCount(): Int

    /**
     * The lookups and the delete-and-insert run in one transaction, so the table is never seen
     * empty between deleteAll and insertAll.
     */
    @Transaction
    suspend fun syncFrames(
        frames: List<Frames>,
        frameList: List<Frame>,
    ) {
        frames.forEach { frames ->
            frames.levelVipShow = frames.levelVip
            val getOnlineInfo =
                frameList.firstOrNull { TextUtils.equals(frames.frameId, it.frameId) }
            // A matching entry in frameList marks the frame as downloaded and supplies its thumb,
            // temp and, when its JSON string is non-empty, the parsed sticker coordinates.
            if (getOnlineInfo != null) {
                frames.isDownloaded = true
                frames.isUpdate = !frames.equals(getOnlineInfo)
                frames.thumb = getOnlineInfo.thumb
                frames.temp = getOnlineInfo.temp
                if (!TextUtils.isEmpty(getOnlineInfo.dataStickerCoordinatesStr)) {
                    val type =
                        object : TypeToken<List<DataStickerCoordinates>>() {}.type
                    frames.dataStickerCoordinates =
                        Gson().fromJson(getOnlineInfo.dataStickerCoordinatesStr, type)
                }
            }

            // The stored downloaded row is read before deleteAll wipes it, and because it is
            // applied after the frameList step, its thumb, temp and coordinates win when both
            // sources match.
            val getDownloaded =
                getDownloadedFrameById(
                    frameId = frames.frameId,
                    isDownloaded = true,
                )
            getDownloaded?.let { downloaded ->
                frames.isDownloaded = true
                frames.isUpdate = !frames.isSameFrame(downloaded)
                frames.thumb = downloaded.thumb
                frames.temp = downloaded.temp
                frames.dataStickerCoordinates = downloaded.dataStickerCoordinates
            }
        }
        deleteAll()
        insertAll(frames)
    }

    fun insertAll(frames: List<Frames>): List<Long>

    suspend fun insertFrameSuspend(frames: Frames)

    // One frame, inserted or updated when it is already stored.
    suspend fun insert(frames: Frames) {
        upsert(frames)
    }

    suspend fun deleteFrame(frame: Frames)

    suspend fun isEmpty(): Boolean {
        return getCount() == 0
    }
}
