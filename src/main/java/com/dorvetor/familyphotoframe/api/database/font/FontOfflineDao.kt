package com.dorvetor.familyphotoframe.api.database.font

import androidx.room.Dao
import androidx.room.Query
import com.dorvetor.familyphotoframe.api.database.BaseDao
import com.dorvetor.familyphotoframe.api.model.font.FontOffline

@Dao
interface FontOfflineDao : BaseDao<FontOffline> {

    // The fonts the text tools offer without a download: bundled, preset and stored fonts.
    @get:Query("SELECT * FROM font_offline")
    val offlineFonts: List<FontOffline>

    fun insertAll(fonts: List<FontOffline>): List<Long>
}
