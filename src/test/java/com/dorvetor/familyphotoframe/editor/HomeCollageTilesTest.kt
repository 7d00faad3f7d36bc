package com.dorvetor.familyphotoframe.editor

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.home.HomeItem
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlbumDetailAdapter
import unnamed.AlbumRepository
import unnamed.DataSyncManager
import unnamed.DownloadRequest
import unnamed.NativeAdAdapter
import unnamed.PagerFragmentFinder
import unnamed.PhotoPickerFragment
import unnamed.PickerBinding
import unnamed.PresetManager
import unnamed.ResourceDownloader
import unnamed.StickerDetailFragment
import java.io.File

/** The home's sticker and background tiles, their packs downloaded, open a collage on that pack. */
@RunWith(RobolectricTestRunner::class)
class HomeCollageTilesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started at construction, so each test instance has its own running server; it is closed in
     * tearDown.
     */
    private val server = StandInServer().start()

    @After
    fun tearDown() {
        EditorTestPhotos.close()
        MediaStoreStandIn.setRoot(null)
        server.close()
        TestDatabases.close()
    }

    @Test
    fun stickerAndBackgroundTilesOpenTheCollageOnTheirPack() {
        // Set before the sync below uses ServiceGenerator.apiService.
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        // Registers androidx.startup's provider under the app's authority, as the manifest would
        // on a device, so its initializers run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        val camera = File(AlbumRepository.cameraDirectory)
        // The root is the camera folder's grandparent, so the provider reaches the photos copied
        // into that folder; tearDown resets it to null for later tests.
        MediaStoreStandIn.setRoot(camera.parentFile!!.parentFile!!)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        PresetManager.getPresetStore(app).setFirstLanguageSettings(false)
        val db = TestDatabases.fresh(app)
        // Blocks until the sync is done, so the database is filled before the downloads and the
        // home screen read it.
        runBlocking(Dispatchers.IO) { DataSyncManager.startSync(app, ServiceGenerator.apiService, db) {} }
        val downloads = ResourceDownloader(app)
        val sticker = StandInServer.STICKER_CATEGORY_HOME
        val background = StandInServer.BACKGROUND_CATEGORY_HOME
        downloads.downloadSticker(DownloadRequest(sticker, server.baseUrl() + "files/zip/sticker/$sticker.zip", "", 0, "", ""))
        downloads.downloadBackground(DownloadRequest(background, server.baseUrl() + "files/zip/background/$background.zip", "", 0, "", ""))
        // await keeps polling while the lambda gives null: with only one pack finished, or only
        // one entry present, takeIf yields null; it returns once both entries exist and are
        // finished.
        EditorTestPhotos.await { downloads.downloadProgress.value?.values?.takeIf { p -> p.size == 2 && p.all { it.isFinished } } }
        camera.mkdirs()
        // Files are named t0.png and t1.png; their paths are kept because the picker is clicked by
        // path.
        val photos = listOf(Color.RED, Color.BLUE).mapIndexed { i, c -> File(EditorTestPhotos.write(app, "t$i", c)).copyTo(File(camera, "t$i.png")).path }
        val home = EditorTestPhotos.open(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        // The home list holds HomeItem tiles among other items, so tiles are found by filtering
        // rather than by a fixed position.
        val tiles = home.findViewById<RecyclerView>(R.id.rvHome)!!.adapter as NativeAdAdapter

        // The sticker tile: the sticker panel is open on the pack's page, its stickers shown.
        val stickers = collageFromTile(tiles, 3, photos)
        assertEquals(View.VISIBLE, stickers.tattooView.visibility)
        val pager = stickers.tattooView.findViewById<ViewPager2>(R.id.viewPagerSticker)!!
        // Waits until the page at the pager's current position has stickers, then checks that it
        // belongs to the downloaded sticker pack.
        val page = EditorTestPhotos.await { (PagerFragmentFinder.findFragment(pager, stickers.supportFragmentManager, pager.currentItem) as StickerDetailFragment?)?.takeIf { it.stickers.isNotEmpty() } }
        assertEquals(sticker, page.stickerCategoryId)

        // The background tile: the background panel is open on the pack, its six backgrounds listed.
        val backgrounds = collageFromTile(tiles, 4, photos)
        assertEquals(View.VISIBLE, backgrounds.layoutView.visibility)
        val list = backgrounds.layoutView.findViewById<RecyclerView>(R.id.recyclerSubPattern)!!
        EditorTestPhotos.await { list.adapter!!.itemCount.takeIf { it == 6 } }
        assertEquals("Pastel", backgrounds.layoutView.findViewById<TextView>(R.id.textTitle)!!.text.toString())
    }

    /** Taps the home tile, picks the photos in the picker and opens the collage it starts. */
    private fun collageFromTile(tiles: NativeAdAdapter, type: Int, photos: List<String>): CollageActivity {
        // indexOfFirst gives -1 while no tile of this type is ready; takeIf turns that into null,
        // so await waits for the tile to become ready.
        val position = EditorTestPhotos.await { tiles.items.indexOfFirst { it is HomeItem && it.type == type && it.isReady }.takeIf { it >= 0 } }
        NativeAdAdapter.dispatchItemClick(tiles, position, null)
        val picker = EditorTestPhotos.open(Robolectric.buildActivity(MultiSelectedActivity::class.java, shadowOf(app).nextStartedActivity))
        val binding = (picker.supportFragmentManager.findFragmentById(R.id.flPicker) as PhotoPickerFragment).binding as PickerBinding
        // At least three items must be present before clicking, enough for both photos beside the
        // grid's first cell.
        val grid = EditorTestPhotos.await { binding.rvAlbumDetail.adapter?.takeIf { it.itemCount >= 3 } } as AlbumDetailAdapter
        // Idles after each click, so each selection is handled before the next.
        photos.forEach { grid.listener.onImageClick(it); shadowOf(Looper.getMainLooper()).idle() }
        // The toolbar action confirms the selection, and the picker then starts the collage opened
        // below.
        binding.toolbar.onToolbarListener!!.onAction(binding.toolbar)
        shadowOf(Looper.getMainLooper()).idle()
        val collage = EditorTestPhotos.open(Robolectric.buildActivity(CollageActivity::class.java, shadowOf(picker).nextStartedActivity))
        // Returns only once the collage holds both picked photos.
        EditorTestPhotos.await { collage.bitmaps.size.takeIf { it == 2 } }
        return collage
    }

}
