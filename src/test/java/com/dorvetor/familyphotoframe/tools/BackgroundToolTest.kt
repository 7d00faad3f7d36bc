package com.dorvetor.familyphotoframe.tools

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode
import java.util.concurrent.TimeUnit

/**
 * In the collage editor a border from the border panel and a colour from the background panel change the canvas; a
 * photo of the blur list or of the blur panel's gallery and a pattern of a served background category show on the canvas
 * and in the save; each page of the layout panel lies below its header (tabs, Ratio, done).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"], qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundToolTest {
    @After
    fun closeScreens() {
        EditorTestPhotos.close()
        server?.let { it.close(); TestDatabases.close() }
    }

    private var server: StandInServer? = null

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun borderAndBackgroundColourChangeTheCanvas() {
        val activity = EditorTestPhotos.openCollage(app)
        val canvasView = activity.templateView
        val before = EditorTestPhotos.picture(canvasView)

        // Border: the outer slider dragged; the photos draw away from the canvas's edge.
        tapMenu(activity, EditMode.BORDER)
        val outer = activity.layoutView.findViewById<SeekBar>(R.id.seekBarOuter)!!
        assertEquals(View.VISIBLE, outer.visibility)
        outer.progress = 60
        shadowOf(outer).onSeekBarChangeListener.onProgressChanged(outer, 60, true)
        ShadowLooper.idleMainLooper()
        assertFalse(before.sameAs(EditorTestPhotos.picture(canvasView)))

        // Background: the colour row, then a colour; the edge shows it and the save keeps it.
        tapMenu(activity, EditMode.PATTERN)
        val patterns = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerPattern)!!
        EditorTestPhotos.waitFor { patterns.adapter!!.itemCount > 1 }
        patterns.scrollToPosition(1)
        ShadowLooper.idleMainLooper()
        patterns.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val colours = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerColor)!!
        EditorTestPhotos.waitFor { colours.adapter!!.itemCount > 2 }
        colours.scrollToPosition(2)
        ShadowLooper.idleMainLooper()
        colours.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val chosen = activity.viewState.backgroundColor
        assertNotEquals("", chosen)
        // The picture's edge: a point just inside the background layer, in the canvas's coordinates.
        val edge = Rect(3, 3, 4, 4)
        canvasView.offsetDescendantRectToMyCoords(canvasView.iBackground!!, edge)
        assertEquals(Color.parseColor(chosen), EditorTestPhotos.picture(canvasView).getPixel(edge.left, edge.top))
    }

    @Test
    fun aPhotoOfTheBlurListShowsBlurredBehindTheCollage() {
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.BLUR)
        val blurs = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerBlurBackground)!!
        assertEquals(2, blurs.adapter!!.itemCount)
        // the blue photo (the second): a solid blue blurs to blue
        blurs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        EditorTestPhotos.waitFor { Color.blue(edge(activity)) > 200 }
        assertEquals(Color.BLUE, edge(activity))
        // the gallery button, labelled, opens the one-photo picker; the green photo picked there is the background
        val gallery = activity.layoutView.findViewById<TextView>(R.id.btnOpenGallery)!!
        assertEquals(app.getString(R.string.text_background_gallery), gallery.text)
        gallery.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MultiSelectedActivity::class.java.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra(MultiSelectedActivity.KEY_PATH, EditorTestPhotos.write(app, "g", Color.GREEN)))
        EditorTestPhotos.waitFor { Color.green(edge(activity)) > 200 }
        EditorTestPhotos.screen(activity, "blur-gallery")
        assertEquals(Color.GREEN, edge(activity))
        val saved = EditorTestPhotos.save(activity).getPixel(1, 1)
        assertTrue(Color.green(saved) > 200 && Color.blue(saved) < 60)
    }

    @Test
    fun eachLayoutPanelPageLiesBelowItsHeader() {
        val activity = EditorTestPhotos.openCollage(app)
        val panel = activity.layoutView
        tapMenu(activity, EditMode.BLUR)
        pageBelowHeader(activity, "blur", R.id.blurBackgroundLibView)
        val tabs = panel.findViewById<TabLayout>(R.id.tabLayout)!!
        tabs.getTabAt(0)!!.view.performClick()
        pageBelowHeader(activity, "layout", R.id.clTemplateLibView)
        tabs.getTabAt(1)!!.view.performClick()
        pageBelowHeader(activity, "border", R.id.borderLibView)
        tabs.getTabAt(2)!!.view.performClick()
        pageBelowHeader(activity, "background", R.id.patternLibView)
        panel.findViewById<View>(R.id.tvTitleRatio)!!.performClick()
        pageBelowHeader(activity, "ratio", R.id.ratioLibView)
        // the ratio's own cancel goes back to the layout page; the panel stays
        panel.findViewById<View>(R.id.ratioLibView)!!.findViewById<View>(R.id.btnCancel)!!.performClick()
        pageBelowHeader(activity, "ratio-cancelled", R.id.clTemplateLibView)
        assertEquals(View.VISIBLE, panel.visibility)
        panel.findViewById<View>(R.id.imageDone)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNotEquals(View.VISIBLE, panel.visibility)
    }

    /** The page shown lies below the layout panel's header: the tabs, Ratio and done show. */
    private fun pageBelowHeader(activity: CollageActivity, name: String, id: Int) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorTestPhotos.screen(activity, "layout-$name")
        val page = activity.layoutView.findViewById<View>(id)!!
        assertEquals(View.VISIBLE, page.visibility)
        assertTrue(page.top >= activity.layoutView.findViewById<View>(R.id.clHeader)!!.bottom)
    }

    @Test
    fun aPatternOfAServedCategoryShowsBehindTheCollage() {
        server = StandInServer().start()
        System.setProperty(ServiceGenerator.BASE_URL_PROPERTY, server!!.baseUrl())
        TestDatabases.fresh(app)
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.PATTERN)
        // after none and colour, the served categories: the first downloads on a tap, then opens its patterns
        val patterns = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerPattern)!!
        EditorTestPhotos.waitFor { patterns.adapter!!.itemCount > 2 }
        tap(patterns, 2)
        val subs = activity.layoutView.findViewById<RecyclerView>(R.id.recyclerSubPattern)!!
        EditorTestPhotos.waitFor { subs.adapter!!.itemCount > 0 }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorTestPhotos.screen(activity, "background-downloaded")
        assertEquals(6, subs.adapter!!.itemCount)
        tap(subs, 0)
        EditorTestPhotos.waitFor { activity.viewState.backgroundPath.isNotEmpty() }
        val pattern = BitmapFactory.decodeFile(activity.viewState.backgroundPath).getPixel(0, 0)
        // the pattern is tiled (scaled): its colour, within a little
        val near = { colour: Int -> listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(colour) - it(pattern)) < 8 } }
        EditorTestPhotos.waitFor { near(edge(activity)) }
        assertTrue(near(edge(activity)))
        assertTrue(near(EditorTestPhotos.save(activity).getPixel(1, 1)))
    }

    private fun tap(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A point of the picture's edge, just inside the background layers, in the canvas's coordinates. */
    private fun edge(activity: CollageActivity): Int {
        val edge = Rect(3, 3, 4, 4)
        activity.templateView.offsetDescendantRectToMyCoords(activity.templateView.iBackground!!, edge)
        return EditorTestPhotos.picture(activity.templateView).getPixel(edge.left, edge.top)
    }
}
