package com.dorvetor.familyphotoframe.data

import android.os.Looper
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.server.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BaseViewModel
import unnamed.DataSyncManager
import unnamed.DownloadRequest
import unnamed.ResourceDownloader
import unnamed.StickerLoader

/** A sticker pack downloads from the server stand-in, unpacks, and its stickers are stored. */
@RunWith(RobolectricTestRunner::class)
class ResourceDownloadTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: FrameDatabase

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        db = TestDatabases.fresh(app)
    }

    @After
    fun tearDown() {
        // Stops the server and closes the database singleton so the next test starts from nothing.
        server.close()
        TestDatabases.close()
    }

    @Test
    fun stickerPackLandsItsFiles() {
        val id = StandInServer.STICKER_CATEGORY_HOME
        // The sync fills the database with the catalog, including the row for this category that
        // the last check looks up with downloaded = true.
        runBlocking(Dispatchers.IO) { DataSyncManager.startSync(app, ServiceGenerator.apiService, db) {} }
        val downloader = ResourceDownloader(app)

        downloader.downloadSticker(DownloadRequest(id, server.baseUrl() + "files/zip/sticker/$id.zip", "", 0, "", ""))
        val progress = awaitEnd(downloader, id)

        assertTrue(progress.isFinished)
        assertEquals(100, progress.progress)
        val files = StickerLoader.getStickerFolder(app, id).listFiles()!!
        // The folder's file count and the stored sticker row count below must both be 120.
        assertEquals(120, files.size)
        runBlocking(Dispatchers.IO) {
            val stickers = db.stickerDao().getStickersByCategory(id)
            assertEquals(120, stickers.size)
            // Each row's temp path must name a file that exists on disk.
            assertTrue(stickers.all { java.io.File(it.temp).isFile })
            assertTrue(db.stickerCategoryDao().getByIdAndDownloaded(id, true) != null)
        }
    }

    /**
     * Polls for up to 20 seconds. Each round idles the main looper so that progress updates posted
     * there are delivered, then reads this id's entry. It returns on either finished or paused, so
     * a paused download ends the wait early and then fails the isFinished check instead of timing
     * out. If the deadline passes, it throws AssertionError.
     */
    private fun awaitEnd(downloader: ResourceDownloader, id: String): BaseViewModel.DownloadProgress {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val progress = downloader.downloadProgress.value?.get(id)
            if (progress != null && (progress.isFinished || progress.isPaused)) return progress
            Thread.sleep(50)
        }
        throw AssertionError("download did not end")
    }
}
