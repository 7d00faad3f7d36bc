package com.dorvetor.familyphotoframe.tools

import android.graphics.Color
import android.view.View
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode
import unnamed.FrameCollageFragment
import unnamed.FrameCollageFragment2
import java.util.concurrent.TimeUnit

/** In the collage editor a served frame collage tapped in the frame panel downloads and lies over the canvas, the photos showing through it on the canvas and in the save; Done and back close the panel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], qualifiers = "w360dp-h640dp-xhdpi")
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
        val before = EditorTestPhotos.picture(activity.templateView)
        val panel = { activity.supportFragmentManager.findFragmentByTag(FrameCollageFragment.tag) }

        tapMenu(activity, EditMode.FRAME_COLLAGE)
        // the panel lies at the bottom, its content's height: the canvas stays in view above it
        val root = panel()!!.requireView()
        assertTrue(root.top > activity.window.decorView.height / 2 && root.bottom == (root.parent as View).height)
        assertTrue(activity.templateView.isShown)
        // the first category's page fills from the server; its first frame is tapped
        val grid = { panel()!!.childFragmentManager.fragments.filterIsInstance<FrameCollageFragment2>().firstOrNull()?.getRecyclerView() }
        EditorTestPhotos.waitFor {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            grid()?.findViewHolderForAdapterPosition(0) != null
        }
        EditorTestPhotos.screen(activity, "collage-overlay-panel")
        grid()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val overlay = activity.templateView.fCPuzzleView!!
        EditorTestPhotos.waitFor { overlay.hasFrameCollage() }
        panel()!!.requireView().requireViewById<View>(R.id.imageDone).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(panel())
        assertTrue(overlay.hasFrameCollage())
        val after = EditorTestPhotos.picture(activity.templateView)
        assertFalse(before.sameAs(after))
        EditorTestPhotos.screen(activity, "overlay")
        // the photos show through the overlay: the canvas's middle keeps its photo
        assertEquals(before.getPixel(after.width / 4, after.height / 2), after.getPixel(after.width / 4, after.height / 2))

        // opened again, the system back closes it
        tapMenu(activity, EditMode.FRAME_COLLAGE)
        assertTrue(panel()!!.isVisible)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(panel())

        // the save keeps the overlay and the photos under it
        val saved = EditorTestPhotos.save(activity)
        val photo = saved.getPixel(saved.width / 4, saved.height / 2)
        assertTrue(Color.red(photo) > 240 && Color.blue(photo) < 16)
        val top = saved.getPixel(saved.width / 2, 5)
        val shown = after.getPixel(after.width / 2, 5)
        assertTrue(Math.abs(Color.red(top) - Color.red(shown)) < 8 && Math.abs(Color.green(top) - Color.green(shown)) < 8)
    }
}
