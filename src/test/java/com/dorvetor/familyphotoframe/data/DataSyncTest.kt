/*
 * Runs the data sync and its repositories against StandInServer and a fresh FrameDatabase in each
 * test, then reads the stored rows back. Each test starts the server, points ServiceGenerator at
 * it through a system property and gets a new database, and tearDown closes both. The tests cover
 * a full sync and the replacement of collages per category. They also cover three failures, a
 * version check, a font list and a sticker fetch, each with what the database keeps afterwards.
 */
package com.dorvetor.familyphotoframe.data

import org.robolectric.RuntimeEnvironment
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.database.modelversion.getVersion
import com.dorvetor.familyphotoframe.api.model.framecollage.FrameCollage
import com.dorvetor.familyphotoframe.api.database.modelversion.insert
import com.dorvetor.familyphotoframe.server.StandInServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DataSyncManager
import unnamed.FrameCollageSync
import unnamed.FontRepository
import unnamed.FrameSync
import unnamed.PresetManager
import unnamed.StickerRepository

/** The sync fills the database from the server stand-in, and a failed version check stores nothing. */
@RunWith(RobolectricTestRunner::class)
class DataSyncTest {
    /**
     * Read when the instance is built; JUnit builds a new instance for each test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: FrameDatabase

    @Before
    fun setUp() {
        server = StandInServer().start()
        // Set before any test reads ServiceGenerator.apiService, so requests go to this test's
        // server.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        // A new database for each test, which tearDown releases through TestDatabases.close.
        db = TestDatabases.fresh(app)
    }

    @After
    fun tearDown() {
        server.close()
        TestDatabases.close()
    }

    @Test
    fun syncFillsTheTablesFromTheServer() = runBlocking(Dispatchers.IO) {
        val api = ServiceGenerator.apiService
        var called = false
        DataSyncManager.startSync(app, api, db) { called = true }
        // join waits for the frame sync's job, so the frame count below is final.
        FrameSync.launchSync(api, db) {}.join()
        // Loads the home sticker category, which the 120 count below checks.
        StickerRepository.launchItemsRefresh(app, StandInServer.STICKER_CATEGORY_HOME, false, api, db) {}

        // By the time the later calls have returned, startSync's callback has run.
        assertTrue(called)
        assertTrue(PresetManager.getPresetStore(app).synced)
        val frameCategories = db.frameCategoryDao().getAll().map { it!!.frameCategoryId }
        assertTrue(frameCategories.containsAll(listOf(StandInServer.FRAME_CATEGORY_FAMILY, StandInServer.FRAME_CATEGORY_LOVE)))
        assertTrue(db.stickerCategoryDao().getAllCategories().any { it.stickerCategoryId == StandInServer.STICKER_CATEGORY_HOME })
        assertTrue(db.backgroundCategoryDao().getAllCategories().any { it.backgroundCategoryId == StandInServer.BACKGROUND_CATEGORY_HOME })
        assertEquals(12, db.framesDao().getCount())
        // 120 stickers come in two pages of the server's paging.
        assertEquals(120, db.stickerDao().getStickersByCategory(StandInServer.STICKER_CATEGORY_HOME).size)
        val version = db.versionDao().getVersion()!!
        // After a full sync, each current version equals its last-seen value.
        assertEquals(version.photoCategory, version.photoCategoryLast)
        assertEquals(version.photo, version.photoLast)
        assertEquals("en", version.photoCategoryLanguage)
        // Each recorded request must carry an X-APP-ID header equal to the application id.
        assertTrue(server.lastRequests().all { it.headers["X-APP-ID"] == ServiceGenerator.getApplicationId() })
        // The next sync, with nothing changed, still reports its end (the home waits for it).
        called = false
        DataSyncManager.startSync(app, api, db) { called = true }
        // Checked right after the call, so when nothing has changed the callback runs before
        // startSync returns.
        assertTrue(called)
    }

    @Test
    fun aCollageNoLongerServedLeavesItsCategory() = runBlocking(Dispatchers.IO) {
        // Builds a collage with the given id in category 7.
        fun collage(id: String) = FrameCollage().apply { this.id = id; frameCollageCategoryId = "7" }
        FrameCollageSync.insertCollages(db, "7", listOf(collage("71"), collage("72")))
        // A second insert for the same category with only 71 replaces the set, so 72 is removed
        // and the count falls from 2 to 1.
        FrameCollageSync.insertCollages(db, "7", listOf(collage("71")))

        assertEquals(1, db.frameCollageDao().countByCategory("7"))
        assertNull(db.frameCollageDao().findById("72"))
    }

    @Test
    fun aFailedFontListKeepsTheStoredFonts() = runBlocking(Dispatchers.IO) {
        val api = ServiceGenerator.apiService
        DataSyncManager.startSync(app, api, db) {}
        FontRepository.fetchVersionedFonts(api, db)
        assertEquals(3, db.fontDao().count())

        // The server's fonts change, and the next font list request fails.
        val versionDao = db.versionDao()
        // Rewrites the version row with fontLast changed, so the stored fonts count as out of
        // date.
        versionDao.insert(versionDao.getVersion()!!.apply { fontLast = "" })
        // Only the next request to api/font answers 500.
        server.failNext("api/font", 500)
        FontRepository.fetchVersionedFonts(api, db)

        // The stored fonts stay, and the change is still to be fetched.
        assertEquals(3, db.fontDao().count())
        // isFontChanged stays true, so the change is still to be fetched.
        assertTrue(versionDao.getVersion()!!.isFontChanged)
    }

    @Test
    fun aFailedVersionCheckStoresNothing() = runBlocking(Dispatchers.IO) {
        // The version endpoint answers its next request with 500.
        server.failNext("api/model-version", 500)
        var called = false
        DataSyncManager.startSync(app, ServiceGenerator.apiService, db) { called = true }

        // The callback still runs; the app is marked not synced and asks again next time.
        assertTrue(called)
        assertFalse(PresetManager.getPresetStore(app).synced)
        assertNull(db.versionDao().getVersion())
        assertTrue(db.frameCategoryDao().getAll().isEmpty())
    }

    @Test
    fun aFailedStickerFetchIsFetchedAgainOnTheNextRefresh() = runBlocking(Dispatchers.IO) {
        val api = ServiceGenerator.apiService
        DataSyncManager.startSync(app, api, db) {}
        StickerRepository.launchItemsRefresh(app, StandInServer.STICKER_CATEGORY_HOME, false, api, db) {}
        // Adds one sticker on the server, and checkVersion then records the server's new version
        // for the home category.
        server.addSticker(StandInServer.STICKER_CATEGORY_HOME, "added")
        DataSyncManager.checkVersion(app, api, db.versionDao()) {}

        // The server fails once; the stored stickers stay and the new version is still to fetch.
        server.failNext("api/sticker/item", 500)
        var failed = false
        // This callback runs on the failure, unlike the other refreshes, whose callbacks are left
        // empty.
        StickerRepository.launchItemsRefresh(app, StandInServer.STICKER_CATEGORY_HOME, false, api, db) { failed = true }
        assertTrue(failed)
        // The failed fetch keeps the 120 stored stickers.
        assertEquals(120, db.stickerDao().getStickersByCategory(StandInServer.STICKER_CATEGORY_HOME).size)

        StickerRepository.launchItemsRefresh(app, StandInServer.STICKER_CATEGORY_HOME, false, api, db) {}
        val stickers = db.stickerDao().getStickersByCategory(StandInServer.STICKER_CATEGORY_HOME)
        // The retry fetches the change: 120 stored stickers plus added makes 121.
        assertEquals(121, stickers.size)
        assertTrue(stickers.any { it.stickerId == "added" })
    }
}
