package com.dorvetor.familyphotoframe.editor

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.application.MyApplication
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.tools.StickerToolTest
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.TemplateViewFrame
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.DataSyncManager
import unnamed.EditMode
import unnamed.FrameListFragment
import unnamed.FrameSync
import unnamed.PhotoPickerFragment
import unnamed.PickerBinding
import unnamed.PresetManager
import java.io.File
import java.util.concurrent.TimeUnit

/** The frame editor on a category: a tapped frame, a photo picked into it, back, another frame, the save. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FrameEditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        // A database of this test's own, so screens left by earlier tests see none of its changes.
        val db = TestDatabases.fresh(app)
        runBlocking {
            // The frame sync reads the model version row the version check stores first.
            DataSyncManager.startSync(app, ServiceGenerator.apiService, db) {}
            FrameSync.launchSync(ServiceGenerator.apiService, db) {}.join()
        }
        // The device's photos, on the storage the album saves to: one red photo.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        MediaStoreStandIn.setRoot(null)
        File(EditorTestPhotos.write(app, "frame_photo")).copyTo(File(Environment.getExternalStorageDirectory(), "Pictures/Holiday/red.png"))
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val activityManager = app.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    @After
    fun tearDown() {
        EditorTestPhotos.close()
        server.close()
        TestDatabases.close()
    }

    /** The page the frame pager shows: the pager keeps its other pages, only the shown one is resumed. */
    private fun frameList(fragments: List<Fragment>): FrameListFragment? = fragments.firstNotNullOfOrNull {
        (it as? FrameListFragment)?.takeIf { page -> page.isResumed } ?: frameList(it.childFragmentManager.fragments)
    }

    /** Taps row [position] of the frame list the screen shows. */
    private fun tapFrame(activity: FrameActivity, position: Int) {
        val rows = { frameList(activity.supportFragmentManager.fragments)?.view as RecyclerView? }
        EditorTestPhotos.waitFor { rows()?.findViewHolderForAdapterPosition(position) != null }
        rows()!!.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.ivFrame).performClick()
    }

    /** Taps the photo in the frame's picker: its grid holds the camera cell, then the photo. */
    private fun grid(activity: FrameActivity) = ((activity.supportFragmentManager.findFragmentById(R.id.flSelectPhotoContainer) as PhotoPickerFragment).binding as PickerBinding).rvAlbumDetail

    private fun pickPhoto(activity: FrameActivity) {
        val grid = grid(activity)
        // The picker opens while the frame's picture downloads; a user picks once it shows on the canvas (its slots come with it).
        val frame = activity.requireViewById<TemplateViewFrame>(R.id.templateViewFrame).pfView
        EditorTestPhotos.waitFor { grid.findViewHolderForAdapterPosition(1) != null && frame.frameBitmap != null }
        val cell = grid.findViewHolderForAdapterPosition(1)!!.itemView
        // The grid's cells read taps from their touches.
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        cell.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    @Test
    fun aTappedFrameTakesAPickedPhotoAndTheSaveHoldsBoth() {
        val intent = Intent(app, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", StandInServer.FRAME_CATEGORY_FAMILY)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(FrameActivity::class.java, intent))
        val canvas = activity.requireViewById<TemplateViewFrame>(R.id.templateViewFrame)
        val picker = activity.collageFrame
        tapFrame(activity, 0)
        // The frame opens the photo picker for its cells.
        EditorTestPhotos.waitFor { picker.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, picker.visibility)

        pickPhoto(activity)
        EditorTestPhotos.waitFor { canvas.hasPuzzleContent() }
        assertTrue(canvas.hasPuzzleContent())

        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.waitFor { picker.visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, picker.visibility)

        // Another frame, from the menu's frame list.
        val first = MyApplication.requireInstance().appSettings.selectedFrame!!.frameId
        StickerToolTest.tapMenu(activity, EditMode.FRAME)
        tapFrame(activity, 1)
        EditorTestPhotos.waitFor { MyApplication.requireInstance().appSettings.selectedFrame!!.frameId != first && !canvas.hasPuzzleContent() }
        // The new frame opens the picker again, its cell empty.
        assertEquals(View.VISIBLE, picker.visibility)
        pickPhoto(activity)
        EditorTestPhotos.waitFor { canvas.hasPuzzleContent() }
        assertTrue(canvas.hasPuzzleContent())
        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.waitFor { picker.visibility != View.VISIBLE }

        val screen = EditorTestPhotos.picture(canvas)
        // The frame's shape; its colour and the photo's (seen through the frame's window) where the canvas shows them.
        val picture = EditorTestPhotos.save(activity)
        assertEquals(canvas.frame.imageWidth / canvas.frame.imageHeight.toFloat(), picture.width / picture.height.toFloat(), 0.01f)
        val frame = MyApplication.requireInstance().appSettings.selectedFrame!!.frameId.hashCode()
        val at = listOf(0.05f, 0.3f, 0.5f, 0.7f, 0.95f)
        val spots = { b: Bitmap -> at.flatMap { x -> at.map { y -> b.getPixel((x * b.width).toInt(), (y * b.height).toInt()).let { near(frame, it) to near(Color.RED, it) } } } }
        assertEquals(spots(screen), spots(picture))
        assertTrue(spots(picture).containsAll(listOf(true to false, false to true)))
    }

    @Test
    fun aLockedFrameOpensItsUnlockPanelAndStaysLockedWithoutAnAd() {
        val intent = Intent(app, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", StandInServer.FRAME_CATEGORY_FAMILY)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(FrameActivity::class.java, intent))
        // The served category's fourth frame unlocks by video.
        tapFrame(activity, 3)
        val panel = activity.unlockDownloadContainer
        EditorTestPhotos.waitFor { panel.visibility == View.VISIBLE && panel.findViewById<ImageView>(R.id.imageFrame)?.drawable != null }
        assertEquals(app.getString(R.string.text_download_frame), panel.requireViewById<TextView>(R.id.tvDownloadTitle).text.toString())
        EditorTestPhotos.screen(activity, "frame_unlock")

        // No ad fills: the panel says Retry, the frame unloaded and still locked.
        val unlock = panel.requireViewById<TextWithIconView>(R.id.tvUnlock)
        panel.requireViewById<View>(R.id.unlockButton).performClick()
        EditorTestPhotos.waitFor { unlock.textTitle == app.getString(R.string.text_retry) }
        assertEquals(View.VISIBLE to app.getString(R.string.text_retry), panel.visibility to unlock.textTitle)
        assertEquals(1, runBlocking(Dispatchers.IO) { FrameDatabase.getInstance(app).framesDao().getFrameById("frame_104")!!.levelVip })
        assertEquals(null, MyApplication.requireInstance().appSettings.selectedFrame)

        // VIP opens the purchase panel; the store answers unpaid; back closes each panel.
        panel.requireViewById<View>(R.id.vipButton).performClick()
        val purchase = activity.inAppPurchaseContainer
        EditorTestPhotos.waitFor { purchase.visibility == View.VISIBLE && purchase.findViewById<View>(R.id.buttonOneTime) != null }
        EditorTestPhotos.screen(activity, "frame_vip")
        purchase.requireViewById<View>(R.id.buttonOneTime).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.waitFor { purchase.visibility != View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.waitFor { panel.visibility != View.VISIBLE }
        assertNotEquals(View.VISIBLE, panel.visibility)
        assertFalse(PresetManager.getPresetStore(app).isPro())

        // A free frame loads and its picker lists the device's photo.
        tapFrame(activity, 0)
        val picker = activity.collageFrame
        EditorTestPhotos.waitFor { picker.visibility == View.VISIBLE }
        // The grid shows the device's red photo, on the screen too.
        val cell = { grid(activity).findViewHolderForAdapterPosition(1)?.itemView }
        val middle = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }.let { intArrayOf(it[0] + v.width / 2, it[1] + v.height / 2) } }
        EditorTestPhotos.waitFor { cell()?.let { c -> Bitmap.createBitmap(c.width, c.height, Bitmap.Config.ARGB_8888).also { c.draw(Canvas(it)) }.getPixel(c.width / 2, c.height / 2) == Color.RED } == true }
        val at = middle(cell()!!)
        assertTrue(near(Color.RED, EditorTestPhotos.screen(activity, "frame_picker").getPixel(at[0], at[1])))
        pickPhoto(activity)
        EditorTestPhotos.waitFor { activity.requireViewById<TemplateViewFrame>(R.id.templateViewFrame).hasPuzzleContent() }
        activity.onBackPressedDispatcher.onBackPressed()
        EditorTestPhotos.waitFor { picker.visibility != View.VISIBLE }
        EditorTestPhotos.screen(activity, "frame_picked")
        assertTrue(activity.requireViewById<TemplateViewFrame>(R.id.templateViewFrame).hasPuzzleContent())
    }

    @Test
    fun theListsSpinnerEndsWhenTheServerServesNoFrames() {
        // No frames stored offline and none served: the list syncs under its spinner.
        server.serveNoFrames()
        runBlocking(Dispatchers.IO) { FrameDatabase.getInstance(app).framesDao().deleteAll() }
        val intent = Intent(app, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", StandInServer.FRAME_CATEGORY_FAMILY)
        val activity = EditorTestPhotos.open(Robolectric.buildActivity(FrameActivity::class.java, intent))
        val spinner = activity.requireViewById<View>(R.id.flFrameList).requireViewById<View>(R.id.progressBar)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        // The sync asks for the frames (setUp's sync asked once), gets none; the clock runs past the spinner's delays.
        EditorTestPhotos.await { server.lastRequests().count { it.path.startsWith("api/photo/item/") }.takeIf { it == 2 } }
        repeat(10) { Thread.sleep(50); ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) }
        EditorTestPhotos.screen(activity, "frame_list_empty")
        assertNotEquals(View.VISIBLE, spinner.visibility)
    }

    private fun near(expected: Int, actual: Int) = listOf(16, 8, 0).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) < 24 }
}
