/*
 * Tests the shop with a paused main looper against StandInServer and a fresh FrameDatabase, which
 * setUp fills through DataSyncManager.startSync. Screens are built through EditorTestPhotos.open.
 * Each shop then has the default network handed to its recorded connectivity callbacks so that it
 * loads its data. All waiting goes through await, which idles the main looper and sleeps until its
 * lambda returns a value or 20 seconds pass. Tests find sticker packs by id in the shop listener's
 * observed list and check the DAO or the started intents. tearDown closes the screens, then the
 * server, then the databases.
 */
package com.dorvetor.familyphotoframe.shop

import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.home.HomeItem
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.AdManager
import unnamed.CollageTemplateFragment
import unnamed.DataSyncManager
import unnamed.EditMode
import unnamed.NativeAdAdapter
import unnamed.PresetManager
import unnamed.ShopTemplateModel
import unnamed.StickerDetailFragment
import unnamed.StickerShopFragment
import unnamed.TemplateAdapter
import java.io.File

/**
 * The shop: its tabs list what the server stand-in serves, the templates with their drawings; a free
 * pack downloads, is used and shows in the editor's sticker panel; a locked one offers its unlock
 * panel and stays locked; the home's pack, once downloaded, opens the picker from its tile.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ShopTest {
    /**
     * Captured once when the test instance is created, for use in setUp and every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var db: FrameDatabase
    /**
     * Set only by openFromHome; tapStickerTile and the restart in the home-pack test then use the
     * same controller.
     */
    private lateinit var home: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The server's base URL goes into the system property that
        // ServiceGenerator.BASE_URL_PROPERTY names, before the sync below calls apiService.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
        db = TestDatabases.fresh(app)
        // runBlocking on the IO dispatcher holds setUp until startSync returns, so the database is
        // filled before any screen opens.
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
        // The list is the second item of the observed pair; takeIf keeps polling until all three
        // categories have arrived.
        val stickers = await("sticker categories") { listener.observeShopList().value?.second?.takeIf { it.size == 3 } }
        assertEquals(setOf(StandInServer.STICKER_CATEGORY_HOME, HEARTS, PARTY), stickers.map { it.stickerCategoryId }.toSet())
        val backgrounds = await("background categories") { listener.getCategories().value?.second?.takeIf { it.size == 2 } }
        assertTrue(backgrounds.any { it.backgroundCategoryId == StandInServer.BACKGROUND_CATEGORY_HOME })
        await("fonts") { listener.getFontListData().value?.takeIf { it.size == 3 } }
        // The view pager holds four pages.
        assertEquals(4, shop.requireViewById<androidx.viewpager2.widget.ViewPager2>(com.dorvetor.familyphotoframe.R.id.viewPager).adapter!!.itemCount)
    }

    @Test
    fun freePackDownloadsAndUseOpensThePickerWithItsCollageData() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // GO_TO 2 opens the shop on the tab at index 2. stickerPage finds the sticker fragment by
        // its type either way.
        val shop = open(2)
        val page = stickerPage(shop)
        // For a pack that is not downloaded, the callback starts its download.
        page.adapter!!.callback.invoke(category(shop, HEARTS), false)
        await("download") { runBlocking(Dispatchers.IO) { db.stickerCategoryDao().getByIdAndDownloaded(HEARTS, true) } }

        // After the download, the category is fetched again from the list so the callback gets the
        // downloaded one, which makes the callback open the picker.
        val downloaded = await("downloaded pack in the list") { category(shop, HEARTS).takeIf { it.isDownloaded } }
        page.adapter!!.callback.invoke(downloaded, false)
        val intent = await("picker") { shadowOf(shop).nextStartedActivity }
        assertEquals("com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity", intent.component!!.className)
        @Suppress("DEPRECATION")
        val data = intent.getBundleExtra("BUNDLE_COLLAGE_DATA")!!.getParcelable<CollageData>("KEY_COLLAGE_DATA")!!
        // The picker receives collage type 1 along with the chosen pack's id.
        assertEquals(1, data.type)
        assertEquals(HEARTS, data.stickerCategoryId)
    }

    @Test
    fun aDownloadedPackShowsInTheEditorsStickerPanel() {
        val shop = open(2)
        stickerPage(shop).adapter!!.callback.invoke(category(shop, HEARTS), false)
        await("download") { category(shop, HEARTS).takeIf { it.isDownloaded } }

        // The editor opens on a photo that EditorTestPhotos.write puts in place.
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "shop"))
        val editor = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        editor.onMenuSelected(EditMode.STICKER)
        val page = await("the pack's page with its stickers") {
            // The category id is set again on each poll, until a StickerDetailFragment for HEARTS
            // holds stickers.
            editor.tattooView.setStickerCategoryId(HEARTS)
            editor.supportFragmentManager.fragments.filterIsInstance<StickerDetailFragment>()
                .firstOrNull { it.stickerCategoryId == HEARTS && it.stickers.isNotEmpty() }
        }
        // the panel shows the unpacked files of the pack
        assertTrue(page.stickers.all { File((it as ItemSticker).thumb).isFile })
    }

    @Test
    fun aLockedPacksPanelOffersTheAdAndVipAndThePackStaysLocked() {
        // the ad manager is one per process: a load an earlier test left unanswered would hold it
        AdManager.getInstance().reset()
        // Opened from the home, so back presses are handled by the same shop screen and the home
        // controller stays available.
        val shop = openFromHome()
        tapAction(stickerPage(shop), PARTY)
        // Tapping the locked pack's action fills this container; !! fails at once if it does not.
        val panel = shop.unlockDownloadContainer!!
        val unlock = await("unlock panel") { panel.findViewById<View>(R.id.unlockButton)?.takeIf { it.isShown } }
        panel.requireViewById<View>(R.id.vipButton).performClick()
        await("purchase panel") { shop.inAppPurchaseContainer!!.takeIf { it.isShown } }
        // Back closes the purchase panel and leaves the unlock panel showing, as the next
        // assertion checks.
        shop.onBackPressedDispatcher.onBackPressed()
        assertTrue(unlock.isShown)
        unlock.performClick()
        // the rewarded ad answers no fill: the panel offers a retry
        val retry = app.getString(R.string.text_retry)
        await("retry") { panel.requireViewById<TextWithIconView>(R.id.tvUnlock).takeIf { it.isShown && it.textTitle == retry } }
        // After the failed ad, the database still has no downloaded record for PARTY.
        assertNull(runBlocking(Dispatchers.IO) { db.stickerCategoryDao().getByIdAndDownloaded(PARTY, true) })
    }

    @Test
    fun theTemplatesTabShowsTheDrawingsAndATapOpensThePicker() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val shop = openFromHome()
        // Tab 0 is the templates tab.
        shop.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.view.performClick()
        val page = await("templates") { shop.supportFragmentManager.fragments.filterIsInstance<CollageTemplateFragment>().firstOrNull()?.takeIf { it.templateList.isNotEmpty() } }
        // The first template that is not pro, so the tap opens the picker instead of a locked
        // path.
        val position = page.templateList.indexOfFirst { it is ShopTemplateModel && !it.isPro }
        val cell = await("cell") { page.getRecyclerView().findViewHolderForAdapterPosition(position) }
        // The cell's icon already has a drawable, so the template's drawing was loaded.
        assertTrue((cell as TemplateAdapter.IconViewHolder).icon.drawable != null)
        cell.itemView.performClick()
        val intent = await("picker") { shadowOf(shop).nextStartedActivity }
        @Suppress("DEPRECATION")
        val data = intent.getBundleExtra("BUNDLE_COLLAGE_DATA")!!.getParcelable<CollageData>("KEY_COLLAGE_DATA")!!
        // The tapped template's iconName is carried into the picker's CollageData.
        assertEquals((page.templateList[position] as ShopTemplateModel).iconName, data.iconName)
    }

    @Test
    fun afterTheHomesPackIsDownloadedItsTileOpensThePicker() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val shop = openFromHome()
        // The home's pack is not on the device yet, so its row action downloads it.
        tapAction(stickerPage(shop), StandInServer.STICKER_CATEGORY_HOME)
        await("download") { category(shop, StandInServer.STICKER_CATEGORY_HOME).takeIf { it.isDownloaded } }
        shop.onBackPressedDispatcher.onBackPressed()
        assertTrue(shop.isFinishing)
        // The home was paused and stopped in openFromHome, so restart and resume follow a valid
        // lifecycle and let it rebuild its items.
        home.restart().resume()
        tapStickerTile(ready = true)
        assertEquals(MultiSelectedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The home's sticker tile, while its pack is not on the device, opens the shop. */
    private fun openFromHome(): ShopActivity {
        // The preset store's first-language setting is set to false before the home is built, as
        // in the picker tests.
        PresetManager.getPresetStore(app).setFirstLanguageSettings(false)
        home = Robolectric.buildActivity(MainActivity::class.java)
        EditorTestPhotos.open(home)
        tapStickerTile(ready = false)
        // Pauses and stops the home as if the shop covered it, which restart later needs.
        home.pause().stop()
        return open(shadowOf(app).nextStartedActivity)
    }

    private fun tapStickerTile(ready: Boolean) {
        val list = home.get().requireViewById<RecyclerView>(R.id.rvHome)
        val items = (list.adapter as NativeAdAdapter).items
        // The sticker tile is the HomeItem of type 3 with the asked isReady state; takeIf turns -1
        // into null so await keeps polling.
        val position = await("sticker tile") { items.indexOfFirst { it is HomeItem && it.type == 3 && it.isReady == ready }.takeIf { it >= 0 } }
        // Scrolling first makes sure a view holder is bound at that position before it is clicked.
        list.scrollToPosition(position)
        await("tile view") { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
    }

    private fun tapAction(page: StickerShopFragment, id: String) {
        // If the id is missing, position is -1, no holder is ever found and await fails after its
        // timeout.
        val position = page.adapter!!.items.indexOfFirst { it is StickerCategory && it.stickerCategoryId == id }
        await("row") { page.recyclerView.findViewHolderForAdapterPosition(position) }.itemView.requireViewById<View>(R.id.tvAction).performClick()
    }

    /**
     * Opens the shop directly, with GO_TO choosing the starting tab.
     */
    private fun open(goTo: Int): ShopActivity = open(Intent(app, ShopActivity::class.java).putExtra("GO_TO", goTo))

    private fun open(intent: Intent): ShopActivity {
        val shop = EditorTestPhotos.open(Robolectric.buildActivity(ShopActivity::class.java, intent))
        // A device tells a new default-network callback of the network at once (the shop loads its
        // data then); Robolectric only records the callback, so the test tells it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // activeNetwork!! relies on the shadow ConnectivityManager reporting an active network.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        return shop
    }

    /**
     * Waits until the sticker fragment exists and its adapter holds items.
     */
    private fun stickerPage(shop: ShopActivity): StickerShopFragment = await("sticker page") {
        shop.supportFragmentManager.fragments.filterIsInstance<StickerShopFragment>().firstOrNull()
            ?.takeIf { it.adapter?.isEmpty == false }
    }

    /**
     * Polls until the observed shop list contains the category with this id, and returns it.
     */
    private fun category(shop: ShopActivity, id: String): StickerCategory =
        await("category $id") { shop.getShopListener().observeShopList().value?.second?.firstOrNull { it.stickerCategoryId == id } }

    /**
     * Tries for 20 seconds. Each round idles the paused main looper so posted work runs, then
     * calls get; a null result means a 50 ms sleep and another round. On timeout it throws
     * AssertionError naming what.
     */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("$what did not come")
    }

    /**
     * Sticker category ids that StandInServer serves beside STICKER_CATEGORY_HOME; the first test
     * shows these three are all the categories.
     */
    companion object {
        private const val HEARTS = "6579000000000002"
        private const val PARTY = "6579000000000003"
    }
}
