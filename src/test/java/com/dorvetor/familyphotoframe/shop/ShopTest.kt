package com.dorvetor.familyphotoframe.shop

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.DataSyncManager
import unnamed.EditMode
import unnamed.ShopViewModel
import unnamed.StickerDetailFragment
import unnamed.StickerShopFragment
import java.io.File
import java.time.Duration

/**
 * The shop: its tabs list what the server stand-in serves; a free pack downloads, is used and shows
 * in the editor's sticker panel; a locked one stays locked.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShopTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: FrameDatabase

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
        db = TestDatabases.fresh(app)
        runBlocking(Dispatchers.IO) { DataSyncManager.startSync(app, ServiceGenerator.apiService, db) {} }
    }

    @After
    fun tearDown() {
        EditorTestPhotos.close()
        server.close()
        TestDatabases.close()
    }

    @Test
    fun eachTabListsWhatTheServerServes() {
        val shop = open(0)
        val listener = shop.getShopListener()
        val stickers = await("sticker categories") { listener.observeShopList().value?.second?.takeIf { it.size == 3 } }
        assertEquals(setOf(StandInServer.STICKER_CATEGORY_HOME, HEARTS, PARTY), stickers.map { it.stickerCategoryId }.toSet())
        val backgrounds = await("background categories") { listener.getCategories().value?.second?.takeIf { it.size == 2 } }
        assertTrue(backgrounds.any { it.backgroundCategoryId == StandInServer.BACKGROUND_CATEGORY_HOME })
        await("fonts") { listener.getFontListData().value?.takeIf { it.size == 3 } }
        assertEquals(4, shop.requireViewById<androidx.viewpager2.widget.ViewPager2>(com.dorvetor.familyphotoframe.R.id.viewPager).adapter!!.itemCount)
    }

    @Test
    fun freePackDownloadsAndUseOpensThePickerWithItsCollageData() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val shop = open(2)
        val page = stickerPage(shop)
        page.adapter!!.callback.invoke(category(shop, HEARTS), false)
        await("download") { runBlocking(Dispatchers.IO) { db.stickerCategoryDao().getCategoryByName(HEARTS, true) } }

        val downloaded = await("downloaded pack in the list") { category(shop, HEARTS).takeIf { it.isDownloaded } }
        page.adapter!!.callback.invoke(downloaded, false)
        val intent = await("picker") { shadowOf(shop).nextStartedActivity }
        assertEquals("com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity", intent.component!!.className)
        @Suppress("DEPRECATION")
        val data = intent.getBundleExtra("BUNDLE_COLLAGE_DATA")!!.getParcelable<CollageData>("KEY_COLLAGE_DATA")!!
        assertEquals(1, data.type)
        assertEquals(HEARTS, data.stickerCategoryId)
    }

    @Test
    fun aDownloadedPackShowsInTheEditorsStickerPanel() {
        val shop = open(2)
        stickerPage(shop).adapter!!.callback.invoke(category(shop, HEARTS), false)
        await("download") { category(shop, HEARTS).takeIf { it.isDownloaded } }

        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "shop"))
        val editor = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        editor.onMenuSelected(EditMode.STICKER)
        val page = await("the pack's page with its stickers") {
            editor.tattooView.setStickerCategoryId(HEARTS)
            editor.supportFragmentManager.fragments.filterIsInstance<StickerDetailFragment>()
                .firstOrNull { it.stickerCategoryId == HEARTS && it.stickers.isNotEmpty() }
        }
        // the panel shows the unpacked files of the pack
        assertTrue(page.stickers.all { File((it as ItemSticker).thumb).isFile })
    }

    @Test
    fun lockedPackStaysLockedForAFreeUser() {
        val shop = open(2)
        val page = stickerPage(shop)
        page.adapter!!.callback.invoke(category(shop, PARTY), false)
        idle(Duration.ofSeconds(2))
        assertNull(runBlocking(Dispatchers.IO) { db.stickerCategoryDao().getCategoryByName(PARTY, true) })
        assertNull(page.viewModel.let { (it as unnamed.ResourceDownloader).downloadProgress.value?.get(PARTY) })
        // the unlock panel is asked for instead of a download
        assertEquals(true, ViewModelProvider(shop)[ShopViewModel::class.java].visibleLiveData.value)
    }

    private fun open(goTo: Int): ShopActivity {
        val intent = Intent(app, ShopActivity::class.java).putExtra("GO_TO", goTo)
        val shop = EditorTestPhotos.open(Robolectric.buildActivity(ShopActivity::class.java, intent))
        // A device tells a new default-network callback of the network at once (the shop loads its
        // data then); Robolectric only records the callback, so the test tells it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return shop
    }

    private fun stickerPage(shop: ShopActivity): StickerShopFragment = await("sticker page") {
        shop.supportFragmentManager.fragments.filterIsInstance<StickerShopFragment>().firstOrNull()
            ?.takeIf { it.adapter?.isEmpty == false }
    }

    private fun category(shop: ShopActivity, id: String): StickerCategory =
        await("category $id") { shop.getShopListener().observeShopList().value?.second?.firstOrNull { it.stickerCategoryId == id } }

    private fun idle(duration: Duration) {
        val end = System.currentTimeMillis() + duration.toMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    companion object {
        private const val HEARTS = "6579000000000002"
        private const val PARTY = "6579000000000003"
    }
}
