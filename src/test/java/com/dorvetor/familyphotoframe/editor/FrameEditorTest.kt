package com.dorvetor.familyphotoframe.editor

import android.content.Intent
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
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
        runBlocking { FrameSync.launchSync(ServiceGenerator.apiService, FrameDatabase.getInstance(app)) {}.join() }
    }

    @After
    fun tearDown() = server.close()

    private fun storedFrames(): List<Frames> {
        val live = FrameDatabase.getInstance(app).framesDao().getFramesLiveData()
        val observer = Observer<List<Frames>> { }
        live.observeForever(observer)
        ShadowLooper.idleMainLooper()
        live.removeObserver(observer)
        return live.value.orEmpty()
    }

    private fun frameList(fragments: List<Fragment>): FrameListFragment? = fragments.firstNotNullOfOrNull {
        it as? FrameListFragment ?: frameList(it.childFragmentManager.fragments)
    }

    @Test
    fun aCategoryShowsItsFrames() {
        val category = StandInServer.FRAME_CATEGORY_FAMILY
        val intent = Intent(app, FrameActivity::class.java).putExtra("KEY_CATEGORY_ID", category)
        val activity = Robolectric.buildActivity(FrameActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()

        val page = frameList(activity.supportFragmentManager.fragments)
        assertNotNull(page)
        val expected = storedFrames().count { it.categoriesIds?.contains(page!!.categoryId) == true }
        assertTrue(expected > 0)
        assertEquals(expected, (page!!.view as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun aFrameAndAPhotoDrawAndTheSaveWritesThePicture() {
        val frame = storedFrames().first()
        val canvas = TemplateViewFrame(app)
        canvas.layout(0, 0, 400, 500)
        var loaded = false
        canvas.loadFrame(frame, { loaded = true; Unit }, { Unit })
        ShadowLooper.idleMainLooper()
        assertTrue(loaded)

        val path = EditorTestPhotos.write(app, "frame_photo")
        canvas.replaceSelectedBitmap(0, BitmapFactory.decodeFile(path), path) { _, _, _ -> Unit }
        assertTrue(canvas.hasPuzzleContent())

        var saved: String? = null
        ScreenTracker.saveBitmap(app, BitmapFactory.decodeFile(path)) { _, file -> saved = file; Unit }
        assertTrue(File(saved!!).length() > 0)
    }
}
