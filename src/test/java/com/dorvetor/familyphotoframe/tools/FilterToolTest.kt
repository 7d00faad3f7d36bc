package com.dorvetor.familyphotoframe.tools

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.album.ShadowGPUImage
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.touch
import com.google.android.material.tabs.TabLayout
import com.vn.ralralor.entities.FilterInputSource
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode
import unnamed.FilterAdapter
import unnamed.FilterFragment
import unnamed.LookupFilter3D

/**
 * The collage editor's Filter: a filter picked in the panel and an adjust value reach every
 * photo's own filter group (what the save renders), and back closes the panel. In the one-photo
 * editor a filter shows on the canvas's photo as in the save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class])
class FilterToolTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun filterAndAdjustReachThePhotosAndBackClosesThePanel() {
        val activity = EditorTestPhotos.openCollage(RuntimeEnvironment.getApplication())
        tapMenu(activity, EditMode.FILTER)
        val panel = FilterFragment.getInstance()!!
        // The tab words ("Filter", "Adjust") are white on the panel's dark header.
        val tabs = panel.requireView().requireViewById<TabLayout>(R.id.tabLayout)
        EditorTestPhotos.screen(activity, "collage-filter-tabs")
        val header = EditorTestPhotos.picture(tabs)
        assertTrue(Color.red(header.getPixel(2, 2)) < 96)
        assertTrue((0 until header.width).any { header.getPixel(it, header.height / 2) == Color.WHITE })

        // The filter page: open the "Classic" category (row 1), then pick its first filter (Warm).
        val list = panel.filterPage.requireView().requireViewById<RecyclerView>(R.id.recyclerViewFilters)
        EditorTestPhotos.waitFor { (list.adapter as FilterAdapter).selectedCategory != null }
        row(list, 1).performClick()
        row(list, 2).performClick()
        // The adjust tab: contrast to 80.
        panel.requireView().requireViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        ShadowLooper.idleMainLooper()
        val adjust = panel.adjustPage.requireView()
        adjust.requireViewById<View>(R.id.btnContrast).performClick()
        // A drag on the intensity bar, ending at four fifths of its track.
        val bar = adjust.requireViewById<SeekBar>(R.id.intensity)
        row(list, 0)
        val x = bar.paddingLeft + 0.8f * (bar.width - bar.paddingLeft - bar.paddingRight)
        touch(bar, MotionEvent.ACTION_DOWN, x, bar.height / 2f)
        touch(bar, MotionEvent.ACTION_UP, x, bar.height / 2f)
        ShadowLooper.idleMainLooper()

        var sources: List<FilterInputSource> = emptyList()
        activity.templateView.pView!!.getPieceSources { sources = it as List<FilterInputSource> }
        assertEquals(2, sources.size)
        for (source in sources) {
            val filters = (source.filter as GPUImageFilterGroup).filters
            assertEquals("warm", source.selectedFilter!!.id)
            assertTrue(filters[0] is LookupFilter3D)
            assertTrue(filters[1] is GPUImageContrastFilter)
        }

        // Hue dragged to the middle of its bar, then Brightness, whose default is that same
        // progress: the value shown is brightness's 0.
        val value = adjust.requireViewById<TextView>(R.id.tvIntensityValue)
        adjust.requireViewById<View>(R.id.btnHue).performClick()
        val middle = bar.paddingLeft + 0.5f * (bar.width - bar.paddingLeft - bar.paddingRight)
        touch(bar, MotionEvent.ACTION_DOWN, middle, bar.height / 2f)
        touch(bar, MotionEvent.ACTION_UP, middle, bar.height / 2f)
        ShadowLooper.idleMainLooper()
        assertEquals("50", value.text.toString())
        adjust.requireViewById<View>(R.id.btnBrightness).performClick()
        assertEquals("0", value.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertNull(FilterFragment.getInstance())
        assertFalse(panel.isAdded)
        assertEquals(View.VISIBLE, activity.bottomView.visibility)
    }

    @Test
    @Config(instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aFilterChangesTheEditorsPhotoOnTheCanvasAsInTheSave() {
        val activity = EditorTestPhotos.openEditor(RuntimeEnvironment.getApplication(), EditorTestPhotos.write(RuntimeEnvironment.getApplication(), "f"))
        val centre = { EditorTestPhotos.screen(activity, "editor-filter", activity.templateView).let { it.getPixel(it.width / 2, it.height / 2) } }
        assertEquals(Color.RED, centre())
        // Filter, the "Classic" category, Warm (the test's GPU engine inverts a filtered photo's colours)
        tapMenu(activity, EditMode.FILTER)
        val list = FilterFragment.getInstance()!!.filterPage.requireView().requireViewById<RecyclerView>(R.id.recyclerViewFilters)
        EditorTestPhotos.waitFor { (list.adapter as FilterAdapter).selectedCategory != null }
        row(list, 1).performClick()
        row(list, 2).performClick()
        EditorTestPhotos.waitFor { centre() != Color.RED }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(Color.CYAN, centre())
        val picture = EditorTestPhotos.save(activity)
        assertEquals(Color.CYAN, picture.getPixel(picture.width / 2, picture.height / 2))
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.rootView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.rootView.layout(0, 0, 720, 1280)
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
