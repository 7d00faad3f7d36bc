package com.dorvetor.familyphotoframe.tools

import androidx.lifecycle.ViewModelProvider
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.EditMode
import unnamed.FrameCollageFragment
import unnamed.FrameCollageStorage
import unnamed.FrameSharedViewModel

/** In the collage editor a frame collage from the frame panel downloads from the server and lies over the canvas. */
@RunWith(RobolectricTestRunner::class)
class FrameOverlayToolTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server.baseUrl())
        TestDatabases.fresh(app)
    }

    @After
    fun tearDown() {
        EditorTestPhotos.close()
        FrameCollageFragment.Companion.clearInstance()
        server.close()
        TestDatabases.close()
    }

    @Test
    fun frameOverlayDownloadsAndShows() {
        val activity = EditorTestPhotos.openCollage(app)

        tapMenu(activity, EditMode.FRAME_COLLAGE)
        assertNotNull(activity.supportFragmentManager.findFragmentById(activity.fragmentContainerId))

        // What a frame page does on a tap: a collage not yet downloaded downloads, then is picked.
        val id = "collage_0001_1"
        val frames = ViewModelProvider(activity)[FrameSharedViewModel::class.java]
        frames.downloadFrame(server.baseUrl() + "files/zip/collage/$id.zip", id, "$id.zip")
        EditorTestPhotos.waitFor { FrameCollageStorage.INSTANCE.listPathData(app, id).size == 2 }
        frames.selectFrame(FrameSharedViewModel.SelectedFrame(categoryId = "8100000000000001", frameId = id))

        val overlay = activity.templateView.fCPuzzleView!!
        EditorTestPhotos.waitFor { overlay.hasFrameCollage() }
        assertTrue(overlay.hasFrameCollage())
        // The overlay as the save takes it: the collage's two parts, each placed on the canvas.
        var parts = -1
        activity.templateView.saveFrameCollage { info -> parts = info!!.pathDataList.size }
        assertEquals(2, parts)

        // Save: the picture's description carries the overlay.
        activity.onEditRequested()
        EditorTestPhotos.waitFor { activity.viewState.puzzleData != null }
        assertEquals(2, activity.viewState.puzzleData!!.pathDataList.size)
    }
}
