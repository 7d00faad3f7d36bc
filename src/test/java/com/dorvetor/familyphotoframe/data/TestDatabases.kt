package com.dorvetor.familyphotoframe.data

import android.content.Context
import androidx.startup.InitializationProvider
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.server.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import unnamed.DataSyncManager

/** The app's database for one test: built anew in this test's files, closed after it. */
object TestDatabases {
    fun fresh(context: Context): FrameDatabase {
        close()
        return FrameDatabase.getInstance(context)
    }

    /** The backend stand-in serving on this machine, the app pointed at it and its data synced into a fresh database. */
    fun synced(context: Context): StandInServer {
        val server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
        val db = fresh(context)
        runBlocking(Dispatchers.IO) { DataSyncManager.startSync(context, ServiceGenerator.apiService, db) {} }
        return server
    }

    fun close() {
        val field = FrameDatabase::class.java.getDeclaredField("instance")
        field.isAccessible = true
        (field.get(null) as FrameDatabase?)?.close()
        field.set(null, null)
    }
}
