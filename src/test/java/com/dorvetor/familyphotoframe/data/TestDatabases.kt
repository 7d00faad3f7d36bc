package com.dorvetor.familyphotoframe.data

import android.content.Context
import com.dorvetor.familyphotoframe.api.database.FrameDatabase

/** The app's database for one test: built anew in this test's files, closed after it. */
object TestDatabases {
    fun fresh(context: Context): FrameDatabase {
        close()
        return FrameDatabase.getInstance(context)
    }

    fun close() {
        val field = FrameDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as FrameDatabase?)?.close()
        field.set(null, null)
    }
}
