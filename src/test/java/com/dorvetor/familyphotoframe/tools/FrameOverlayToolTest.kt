package com.dorvetor.familyphotoframe.tools

import android.view.View
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.tools.DrawUndoTest.Companion.picture
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode
import unnamed.FrameCollageFragment
import unnamed.FrameCollageFragment2
import java.util.concurrent.TimeUnit

/** In the collage editor a served frame collage tapped in the frame panel downloads and lies over the canvas; Done and back close the panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    fun aFrameOverlayTappedLiesOverTheCollage() {
        val activity = EditorTestPhotos.openCollage(app)
        val before = picture(activity.templateView)
        val panel = { activity.supportFragmentManager.findFragmentByTag(FrameCollageFragment.tag) }

        tapMenu(activity, EditMode.FRAME_COLLAGE)
        // the first category's page fills from the server; its first frame is tapped
        val grid = { activity.supportFragmentManager.fragments.filterIsInstance<FrameCollageFragment2>().firstOrNull()?.getRecyclerView() }
        EditorTestPhotos.waitFor {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            grid()?.findViewHolderForAdapterPosition(0) != null
        }
        grid()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val overlay = activity.templateView.fCPuzzleView!!
        EditorTestPhotos.waitFor { overlay.hasFrameCollage() }
        panel()!!.requireView().requireViewById<View>(R.id.imageDone).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(panel())
        assertTrue(overlay.hasFrameCollage())
        assertFalse(before.sameAs(picture(activity.templateView)))

        // opened again, the system back closes it
        tapMenu(activity, EditMode.FRAME_COLLAGE)
        assertTrue(panel()!!.isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(panel())
    }
}
