package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.FrameActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.frame.TemplateViewFrame
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.DataSyncManager
import unnamed.FrameListFragment
import unnamed.FrameSync
import unnamed.ScreenTracker
import java.io.File

/** The frame editor: a category's frames, a frame and a photo on the canvas, and the save. */
@RunWith(RobolectricTestRunner::class)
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
    }

    @After
    fun tearDown() {
        server.close()
        TestDatabases.close()
    }

    private fun storedFrames(): List<Frames> {
        val live = FrameDatabase.getInstance(app).framesDao().getFramesLiveData()
        val observer = Observer<List<Frames>> { }
        live.observeForever(observer)
        awaitMain { live.value != null }
        live.removeObserver(observer)
        return live.value.orEmpty()
    }

    /** Room's queries run on its own executor and post to the main thread; waits until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The page the frame pager shows: the pager keeps its other pages, only the shown one is resumed. */
    private fun frameList(fragments: List<Fragment>): FrameListFragment? = fragments.firstNotNullOfOrNull {
        (it as? FrameListFragment)?.takeIf { page -> page.isResumed } ?: frameList(it.childFragmentManager.fragments)
    }

    @Test
    fun aCategoryShowsItsFrames() {
        val category = StandInServer.FRAME_CATEGORY_FAMILY
        val intent = Intent(app, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", category)
        val screen = Robolectric.buildActivity(FrameActivity::class.java, intent).setup()
        val activity = screen.get()
        awaitMain { frameList(activity.supportFragmentManager.fragments)?.categoryId == category }

        val page = frameList(activity.supportFragmentManager.fragments)
        assertNotNull(page)
        val expected = storedFrames().count { it.categoriesIds?.contains(page!!.categoryId) == true }
        assertTrue(expected > 0)
        awaitMain { (page!!.view as RecyclerView).adapter!!.itemCount == expected }
        assertEquals(expected, (page!!.view as RecyclerView).adapter!!.itemCount)
        // Closed, so its sticker pager stops retrying when later tests run.
        screen.pause().stop().destroy()
    }

    @Test
    fun aFrameAndAPhotoDrawAndTheSaveWritesThePicture() {
        val frame = storedFrames().first()
        val canvas = TemplateViewFrame(app)
        // The canvas lays out the frame's slots once it is in a window, as it is on the frame screen.
        Robolectric.buildActivity(Activity::class.java).setup().visible().get().setContentView(canvas, ViewGroup.LayoutParams(400, 500))
        var loaded = false
        canvas.loadFrame(frame, { loaded = true; Unit }, { Unit })
        // Glide fetches the frame picture on its own threads.
        awaitMain { loaded }
        assertTrue(loaded)

        val path = EditorTestPhotos.write(app, "frame_photo")
        // Mode 1, as the frame screen sets once a frame is loaded: the photo goes into the next empty slot.
        canvas.replaceSelectedBitmap(1, BitmapFactory.decodeFile(path), path) { _, _, _ -> Unit }
        assertTrue(canvas.hasPuzzleContent())

        // The picture goes into the media store, the album's source.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        var saved: String? = null
        ScreenTracker.saveBitmap(app, BitmapFactory.decodeFile(path)) { _, file -> saved = file; Unit }
        assertTrue(File(saved!!).length() > 0)
    }
}
