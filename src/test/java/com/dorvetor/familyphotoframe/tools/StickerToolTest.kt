package com.dorvetor.familyphotoframe.tools

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.server.StandInServer
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity
import com.dorvetor.familyphotoframe.ui.activities.home.MainActivity
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView
import com.xiaopo.flying.sticker.data.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.EditMode
import unnamed.PresetManager
import unnamed.Sticker
import unnamed.StickerDetailFragment
import unnamed.StickerPagerAdapter
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * In the collage editor the served Cute pack downloads from the sticker panel, its page shows its
 * stickers, one tapped lands on the canvas and its delete icon takes it off; the bundled first tab
 * shows its icon and its page its stickers, one tapped lands on the canvas.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerToolTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Comes back from TestDatabases.synced in setUp and is closed in tearDown, so each test gets
     * its own server.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestDatabases.synced(app)
    }

    @After
    fun tearDown() {
        // Closes the editor screens first, while the server and databases they may still use are
        // open.
        EditorTestPhotos.close()
        server.close()
        TestDatabases.close()
    }

    @Test
    fun servedPackDownloadsAndItsStickerGoesOnAndOffTheCanvas() {
        val activity = EditorTestPhotos.openCollage(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Each network callback the app has registered is told by hand that the active network is
        // available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        tapMenu(activity, EditMode.STICKER)
        val panel = activity.tattooView!!
        val pager = panel.requireViewById<ViewPager2>(R.id.viewPagerSticker)
        // indexOfFirst gives -1 while the served category is not yet listed. takeIf turns that,
        // and position 0 (the bundled first tab), into null, so await keeps polling until the
        // served tab stands at a later position.
        val position = EditorTestPhotos.await { (pager.adapter as? StickerPagerAdapter)?.categories
            ?.indexOfFirst { (it as com.dorvetor.familyphotoframe.api.model.sticker.StickerCategory).stickerCategoryId == StandInServer.STICKER_CATEGORY_HOME }?.takeIf { it > 0 } }
        // Clicking the tab's own view selects it, which shows that category's page in the pager.
        panel.requireViewById<CustomTabLayoutView>(R.id.tabLayout).tabLayout.getTabAt(position)!!.view.performClick()
        // the page lists the served stickers before its Download is tapped, as a user sees them
        val download = EditorTestPhotos.await { cutePage(activity)?.takeIf { it.stickers.isNotEmpty() }?.view?.findViewById<View>(R.id.llDownload) }
        assertEquals(View.VISIBLE, download.visibility)
        download.performClick()
        // The download counts as finished once the first sticker's thumb path names a file on disk
        // and the Download row is no longer visible.
        val page = EditorTestPhotos.await { cutePage(activity)?.takeIf { File((it.stickers.firstOrNull() as? ItemSticker)?.thumb.orEmpty()).isFile && it.requireView().requireViewById<View>(R.id.llDownload).visibility != View.VISIBLE } }

        // Wraps the canvas's listener in a proxy that records each sticker passed to
        // onStickerAdded, then forwards every call to the earlier listener, if one was set.
        val stickerView = activity.templateView.sView!!
        val added = ArrayList<Sticker>()
        val previous = stickerView.onStickerOperationListener
        stickerView.onStickerOperationListener = Proxy.newProxyInstance(
            StickerView::class.java.classLoader, arrayOf(StickerView.OnStickerOperationListener::class.java)
        ) { _, method, args ->
            if (method.name == "onStickerAdded") added.add(args[0] as Sticker)
            // Proxy hands null args to methods without parameters, so orEmpty keeps the spread
            // from failing.
            if (previous != null) method.invoke(previous, *args.orEmpty()) else null
        } as StickerView.OnStickerOperationListener
        val grid = page.requireView().requireViewById<RecyclerView>(R.id.recyclerTattoo)
        EditorTestPhotos.await { grid.findViewHolderForAdapterPosition(0) }.itemView.requireViewById<View>(R.id.imageTattoo).performClick()
        // Waits until the canvas's saved list holds exactly one sticker, the one just tapped.
        EditorTestPhotos.await { savedStickers(stickerView).takeIf { it == 1 } }

        // The delete icon sits on the sticker's first corner once the canvas has drawn it.
        stickerView.draw(Canvas(Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)))
        // Holds four corners as x,y pairs, so corners[0] and corners[1] are the first corner's
        // coordinates.
        val corners = FloatArray(8)
        stickerView.mapStickerCorners(added.single(), corners)
        // A down followed by an up at the same point acts as a tap on the delete icon.
        touch(stickerView, MotionEvent.ACTION_DOWN, corners[0], corners[1])
        touch(stickerView, MotionEvent.ACTION_UP, corners[0], corners[1])
        // Runs the main-looper work that the tap posted before the count is read.
        ShadowLooper.idleMainLooper()
        assertEquals(0, savedStickers(stickerView))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun bundledPageShowsItsIconAndItsStickerGoesOnTheCanvas() {
        // the home loads the bundled stickers, on the way to the collage
        PresetManager.getPresetStore(app).setFirstLanguageSettings(false)
        // Builds and opens the home screen before the collage editor is opened.
        EditorTestPhotos.open(Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)))
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.STICKER)
        // Waits for the page with category id "-1" that is attached to the window and holds four
        // stickers. This skips pager pages that exist but are not shown.
        val page = EditorTestPhotos.await { activity.supportFragmentManager.fragments.filterIsInstance<StickerDetailFragment>()
            .firstOrNull { it.stickerCategoryId == "-1" && it.view?.isAttachedToWindow == true && it.stickers.size == 4 } }
        val icon = activity.tattooView!!.requireViewById<CustomTabLayoutView>(R.id.tabLayout).tabLayout.getTabAt(0)!!.customView as ImageView
        // The tab icon's drawable loads asynchronously, so the pixel check must wait for it.
        EditorTestPhotos.await { icon.drawable }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        EditorTestPhotos.screen(activity, "sticker-bundled")
        // Compares the drawn icon's centre pixel with one exact colour, so the icon must really
        // have been rendered.
        assertEquals(Color.rgb(253, 216, 53), EditorTestPhotos.picture(icon).getPixel(icon.width / 2, icon.height / 2))
        val grid = page.requireView().requireViewById<RecyclerView>(R.id.recyclerTattoo)
        EditorTestPhotos.await { grid.findViewHolderForAdapterPosition(0) }.itemView.requireViewById<View>(R.id.imageTattoo).performClick()
        EditorTestPhotos.await { savedStickers(activity.templateView.sView!!).takeIf { it == 1 } }
        EditorTestPhotos.screen(activity, "sticker-bundled-added")
    }

    private fun savedStickers(stickerView: StickerView): Int {
        // Starts at -1, so the result matches neither 0 nor 1 if the callback has not run by the
        // time the function returns. Waits polling for a count then keep retrying.
        var count = -1
        stickerView.getStickerDataSavedList { list -> count = (list as List<*>).size }
        return count
    }

    /**
     * Gives null until the served category's page exists and is attached, which lets await poll on
     * it.
     */
    private fun cutePage(activity: BaseEditActivity<*, *>) = activity.supportFragmentManager.fragments
        .filterIsInstance<StickerDetailFragment>().firstOrNull { it.stickerCategoryId == StandInServer.STICKER_CATEGORY_HOME && it.view?.isAttachedToWindow == true }

    companion object {
        /** Taps the editor's bottom menu entry for mode (past the menu's double-tap guard). */
        fun tapMenu(activity: BaseEditActivity<*, *>, mode: EditMode) {
            // Moves the main looper's clock a second ahead so that this tap is not taken as a
            // repeat of an earlier one.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val menu = activity.bottomView
            val position = menu.items.indexOfFirst { it.mode == mode }
            // The menu has two lists and only the visible one takes the click.
            val list: RecyclerView = if (menu.binding.recyclerItem.visibility == View.VISIBLE) menu.binding.recyclerItem else menu.binding.recyclerItemSmall
            // RecyclerView only has holders for laid-out rows, so the row is scrolled into view
            // and the looper run before the lookup.
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
        }

        fun touch(view: View, action: Int, x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            // Down time and event time are equal and the meta state is 0, as for a single-pointer
            // touch.
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            view.dispatchTouchEvent(event)
            // Returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle()
        }
    }
}
