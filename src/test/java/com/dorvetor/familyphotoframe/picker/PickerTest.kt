/*
 * Tests the photo picker screen, MultiSelectedActivity with its PhotoPickerFragment, under
 * Robolectric against image files written into the folder that MediaStoreStandIn reads. Each test
 * writes small PNGs with image, grants the media permission, opens the picker through open and
 * then polls with awaitGrid. The polling is needed because the albums load off the main thread and
 * reach the grid adapter later. Picks are made either by calling the grid adapter's listener
 * directly or by sending touch events to grid cells, followed by the toolbar's done action. The
 * test then reads the result intent or the next started activity. setUp must run first so the
 * content providers are registered and no images remain from an earlier test, and
 * EditorTestPhotos.close runs after each test.
 */
package com.dorvetor.familyphotoframe.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.startup.InitializationProvider
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.TemplateViewEditor
import com.dorvetor.familyphotoframe.ui.activities.edit.freestyle.FreeActivityStyle
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaScannerConnection
import unnamed.AlbumDetailAdapter
import unnamed.AlbumItem
import unnamed.AlbumRepository
import unnamed.PhotoPickerFragment
import unnamed.PickerBinding
import unnamed.PresetManager
import java.io.File
import java.time.Duration

/**
 * The photo picker over the media-store stand-in's folder: it lists the folder's images by album,
 * returns the photos picked to the caller, hands a photo that the camera took to the media scanner,
 * and shows what it shows with no images or no permission; the home's free-style and editor
 * buttons open those editors on the photos picked.
 */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    /**
     * The storage directory two levels above AlbumRepository.cameraDirectory: it is set in setUp
     * and handed to MediaStoreStandIn, and image writes every test photo beneath it.
     */
    private lateinit var root: File

    @Before
    fun setUp() {
        // Registers AndroidX Startup's InitializationProvider under the app's startup authority,
        // so the app's startup initializers run before any screen is built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dorvetor.familyphotoframe.androidx-startup")
        // Registers MediaStoreStandIn under its own authority; setRoot below then points it at
        // root.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        // The storage that holds the device's camera folder (DCIM/Camera), as the app saw it.
        root = File(AlbumRepository.cameraDirectory).parentFile!!.parentFile!!
        // Robolectric keeps that storage from test to test: each test starts with no images.
        File(root, "DCIM").deleteRecursively()
        // Pictures is cleared as well, because image also writes albums there, for example
        // Pictures/Holiday.
        File(root, "Pictures").deleteRecursively()
        // Recreates root in case it did not exist yet, so that setRoot and the later folder writes
        // have a parent directory.
        root.mkdirs()
        MediaStoreStandIn.setRoot(root)
    }

    @After
    fun closeScreens() = EditorTestPhotos.close()

    /**
     * Writes a 40x30 red PNG at root/folder/name, creating the folder first, and returns its
     * absolute path. The picker reports picks by this same path, so the tests compare against the
     * return value.
     */
    private fun image(folder: String, name: String): String {
        val file = File(File(root, folder).apply { mkdirs() }, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        // PNG is lossless, so the quality of 100 has no effect on the file.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /**
     * Grants READ_MEDIA_IMAGES to the application through Robolectric's shadow. Without this grant
     * the picker leaves both lists empty, as permissionRefusedLeavesTheListsEmpty checks.
     */
    private fun grantMedia() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
    }

    /**
     * Retargets the given intent at MultiSelectedActivity, so any extras set by the caller or by
     * the home are kept. It then runs the activity through setup and finds the PhotoPickerFragment
     * in R.id.flPicker. The default empty intent opens the picker with no extras.
     */
    private fun open(intent: Intent = Intent()): Pair<MultiSelectedActivity, PickerBinding> {
        intent.setClass(RuntimeEnvironment.getApplication(), MultiSelectedActivity::class.java)
        val activity = Robolectric.buildActivity(MultiSelectedActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.flPicker) as PhotoPickerFragment
        return activity to (fragment.binding as PickerBinding)
    }

    /** The albums load on the IO dispatcher; waits until the photo grid has [count] cells. */
    private fun awaitGrid(binding: PickerBinding, count: Int) {
        // Polls at most 100 rounds. In each round idleFor advances the main looper's clock by 50
        // ms so posted results are delivered, and Thread.sleep gives the IO thread 20 ms of real
        // time. On timeout the method returns silently, so the caller's own assertion reports the
        // wrong count.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            if ((binding.rvAlbumDetail.adapter?.itemCount ?: 0) == count) return
        }
    }

    /**
     * Reads the album adapter's private albums field by reflection and renders each AlbumItem as
     * "name:count". For example, a Camera album holding two photos gives "Camera:2".
     * getDeclaredField throws if the adapter class has no field named albums.
     */
    private fun albumNames(binding: PickerBinding): List<String> {
        val field = binding.rvAlbum.adapter!!.javaClass.getDeclaredField("albums").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(binding.rvAlbum.adapter) as List<AlbumItem>).map { "${it.albumName}:${it.photoCount}" }
    }

    @Test
    fun listsTheFolderImagesByAlbum() {
        image("DCIM/Camera", "a.png")
        image("DCIM/Camera", "b.png")
        image("Pictures/Holiday", "c.png")
        grantMedia()
        val (_, binding) = open()
        // Recent (every photo) is shown first: the camera cell and the three photos.
        awaitGrid(binding, 4)
        assertEquals(4, binding.rvAlbumDetail.adapter!!.itemCount)
        // The albums appear in a fixed order: Recent counts all three images, then Camera with
        // two, then an album that has no photos and no written folder, then Holiday with one.
        assertEquals(listOf("Recent:3", "Camera:2", "Google Photos:0", "Holiday:1"), albumNames(binding))
        assertEquals("Recent", binding.toolbar.textTitle)
    }

    @Test
    fun pickingTwoReturnsBothPaths() {
        val first = image("DCIM/Camera", "a.png")
        val second = image("Pictures/Holiday", "c.png")
        grantMedia()
        // FROM_FREE_STYLE with MAX_SIZE 5 allows up to five picks. With this extra, the done
        // action finishes the picker with a result instead of starting an editor.
        val (activity, binding) = open(Intent().putExtra("FROM_FREE_STYLE", true).putExtra("MAX_SIZE", 5))
        // Three cells: the camera cell plus the two photos, which Recent shows from both folders.
        awaitGrid(binding, 3)
        val grid = binding.rvAlbumDetail.adapter as AlbumDetailAdapter
        // A tap on a photo reaches the adapter's listener as onImageClick.
        grid.listener.onImageClick(first)
        // The looper is idled after each pick, so the first pick is handled before the second
        // arrives.
        shadowOf(Looper.getMainLooper()).idle()
        grid.listener.onImageClick(second)
        shadowOf(Looper.getMainLooper()).idle()
        // The toolbar's done action.
        binding.toolbar.onToolbarListener!!.onAction(binding.toolbar)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned list follows the order of the taps: first, then second.
        assertEquals(listOf(first, second), shadowOf(activity).resultIntent.getStringArrayListExtra("key_path_list"))
    }

    @Test
    fun pickingForACollageOpensTheCollageEditor() {
        val first = image("DCIM/Camera", "a.png")
        val second = image("DCIM/Camera", "b.png")
        grantMedia()
        // The fourth constructor argument, 2, is what the last assertion reads back as number.
        // This shows the bundle passes through the picker unchanged.
        val data = Bundle().apply { putParcelable("KEY_COLLAGE_DATA", CollageData(0, "", "", 2, "icon", false, "")) }
        val (activity, binding) = open(Intent().putExtra("BUNDLE_COLLAGE_DATA", data))
        awaitGrid(binding, 3)
        val grid = binding.rvAlbumDetail.adapter as AlbumDetailAdapter
        grid.listener.onImageClick(first)
        shadowOf(Looper.getMainLooper()).idle()
        grid.listener.onImageClick(second)
        shadowOf(Looper.getMainLooper()).idle()
        binding.toolbar.onToolbarListener!!.onAction(binding.toolbar)
        shadowOf(Looper.getMainLooper()).idle()
        // With collage data and no FROM_FREE_STYLE, the done action starts CollageActivity instead
        // of finishing with a result.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CollageActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(first, second), next.getStringArrayListExtra("key_path_list"))
        assertEquals(2, next.getBundleExtra("BUNDLE_COLLAGE_DATA")!!.getParcelable<CollageData>("KEY_COLLAGE_DATA")!!.number)
    }

    /** From the home: taps [button], then the first [count] photos of the picker and its done. */
    private fun pickFromHome(button: Int, count: Int): Intent {
        // The preset store's first-language setting is set to false before the home is built, and
        // the home is then opened through EditorTestPhotos.
        PresetManager.getPresetStore(RuntimeEnvironment.getApplication()).setFirstLanguageSettings(false)
        val home = EditorTestPhotos.open(Robolectric.buildActivity(MainActivity::class.java))
        home.requireViewById<View>(button).performClick()
        // The intent the home started is passed to open, which only resets its class, so the
        // extras the home set for the chosen editor are kept.
        val (activity, binding) = open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        awaitGrid(binding, 3)
        for (i in 1..count) {
            // a tap on the photo's cell (0 is the camera's)
            val cell = binding.rvAlbumDetail.findViewHolderForAdapterPosition(i)!!.itemView
            // ACTION_DOWN and then ACTION_UP 20 ms later at (5, 5) inside the cell form a tap.
            // Unlike onImageClick, this goes through the cell's own touch and click handling.
            val time = SystemClock.uptimeMillis()
            cell.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
            cell.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 5f, 5f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The done action here is a click on the toolbar's real imageAction view, not a call to
        // its listener.
        binding.toolbar.requireViewById<View>(R.id.imageAction).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent of the editor that the picker started after done.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theHomesFreeStyleButtonOpensFreeStyleOnThePickedPhotos() {
        val photos = setOf(image("DCIM/Camera", "a.png"), image("DCIM/Camera", "b.png"))
        grantMedia()
        val next = pickFromHome(R.id.btnFreeStyle, 2)
        // Compared as sets, because the order of the two camera photos in the grid is not fixed by
        // this test.
        assertEquals(photos, next.getStringArrayListExtra("key_path_list")!!.toSet())
        val free = EditorTestPhotos.open(Robolectric.buildActivity(FreeActivityStyle::class.java, next))
        // The free-style screen adds the photos asynchronously, so the test waits until two
        // stickers exist before asserting.
        EditorTestPhotos.waitFor { free.templateViewControl.sView!!.stickerFreeStyleCount == 2 }
        assertEquals(2, free.templateViewControl.sView!!.stickerFreeStyleCount)
    }

    @Test
    fun theHomesEditorButtonOpensTheEditorOnThePickedPhoto() {
        val photos = setOf(image("DCIM/Camera", "a.png"), image("DCIM/Camera", "b.png"))
        grantMedia()
        val next = pickFromHome(R.id.btnEditor, 1)
        // Only cell 1 is tapped, and either photo may be first in Recent, so the test checks
        // membership rather than a specific path.
        assertTrue(next.getStringExtra("EXTRA_PATH") in photos)
        val editor = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, next))
        val layer = (editor.templateView as TemplateViewEditor).binding.stickerViewEditor
        EditorTestPhotos.waitFor { layer.stickerFreeStyleCount == 1 }
        assertEquals(1, layer.stickerFreeStyleCount)
    }

    @Test
    fun aPhotoTakenWhileThePickerIsMadeAgainIsKept() {
        val app = RuntimeEnvironment.getApplication()
        grantMedia()
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // Built through a controller rather than open, so the same screen can be recreated later
        // with recreate.
        val intent = Intent(app, MultiSelectedActivity::class.java).putExtra("FROM_FREE_STYLE", true).putExtra("MAX_SIZE", 5)
        val controller = Robolectric.buildActivity(MultiSelectedActivity::class.java, intent).setup()
        val binding = (controller.get().supportFragmentManager.findFragmentById(R.id.flPicker) as PhotoPickerFragment).binding as PickerBinding
        // With no images written, the grid holds only the camera cell at position 0.
        awaitGrid(binding, 1)
        // a tap on the camera's cell; the camera app takes the photo into the file it was handed
        val cell = binding.rvAlbumDetail.findViewHolderForAdapterPosition(0)!!.itemView
        val time = SystemClock.uptimeMillis()
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        // The camera is launched for a result, so Robolectric records it as a started-for-result
        // intent that carries its request code.
        val camera = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val uri = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture file lies in the app's external Pictures directory and is named after the
        // output URI's last segment. Writing a JPEG there does what the camera app would do.
        val photo = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), uri.lastPathSegment!!)
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo.outputStream())
        // the picker's screen is made again while the camera is in front, then the camera returns
        controller.recreate()
        // The result goes to the recreated activity's registry under the old request code. It
        // reaches the picker only if the new screen registered its launcher again, after the
        // registry state was kept across recreate.
        controller.get().activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        // the photo goes to the media scanner, whose answer adds it to the list and the picks
        assertEquals(setOf(photo.absolutePath), ShadowMediaScannerConnection.getSavedPaths())
    }

    @Test
    fun noImagesShowsRecentWithTheCameraCellOnly() {
        grantMedia()
        val (_, binding) = open()
        awaitGrid(binding, 1)
        assertEquals(1, binding.rvAlbumDetail.adapter!!.itemCount)
        // With no images, only Recent and the empty album remain; no folder albums such as Camera
        // are listed.
        assertEquals(listOf("Recent:0", "Google Photos:0"), albumNames(binding))
    }

    @Test
    fun permissionRefusedLeavesTheListsEmpty() {
        image("DCIM/Camera", "a.png")
        // grantMedia is not called, so the picker runs without the media permission even though
        // a.png exists.
        val (_, binding) = open()
        // A full second of looper time passes, more than enough for any posted load; both adapters
        // still hold nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, binding.rvAlbum.adapter!!.itemCount)
        assertEquals(0, binding.rvAlbumDetail.adapter!!.itemCount)
    }
}
