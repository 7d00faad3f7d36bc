package com.dorvetor.familyphotoframe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.ui.activities.base.activity.BaseEditActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.MultiSelectedActivity
import com.dorvetor.familyphotoframe.ui.activities.shop.ShopActivity
import com.xiaopo.flying.sticker.data.StickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.EditMode
import unnamed.Sticker
import unnamed.StickerSharedViewModel
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * In the collage editor a sticker picked in the sticker panel lands on the canvas, and its delete icon takes it off;
 * the panel's buttons open the shop and the picker.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerToolTest {
    @After
    fun closeScreens() = EditorTestPhotos.close()

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun addedStickerCanBeDeleted() {
        val activity = EditorTestPhotos.openCollage(app)

        tapMenu(activity, EditMode.STICKER)
        assertEquals(View.VISIBLE, activity.tattooView.visibility)

        // What a sticker page does on a tap: the downloaded sticker goes to the editor.
        val stickerView = activity.templateView.sView!!
        val added = ArrayList<Sticker>()
        val previous = stickerView.onStickerOperationListener
        stickerView.onStickerOperationListener = Proxy.newProxyInstance(
            StickerView::class.java.classLoader, arrayOf(StickerView.OnStickerOperationListener::class.java)
        ) { _, method, args ->
            if (method.name == "onStickerAdded") added.add(args[0] as Sticker)
            if (previous != null) method.invoke(previous, *args.orEmpty()) else null
        } as StickerView.OnStickerOperationListener
        val picture = EditorTestPhotos.write(app, "heart", Color.GREEN)
        ViewModelProvider(activity)[StickerSharedViewModel::class.java]
            .selectSticker(ItemSticker("love/heart.png", "love", picture, picture, "", "", false))
        EditorTestPhotos.waitFor { added.isNotEmpty() }
        assertEquals(1, added.size)
        assertEquals(1, savedStickers(stickerView))

        // The delete icon sits on the sticker's first corner once the canvas has drawn it.
        stickerView.draw(Canvas(Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)))
        val corners = FloatArray(8)
        stickerView.mapStickerCorners(added[0], corners)
        touch(stickerView, MotionEvent.ACTION_DOWN, corners[0], corners[1])
        touch(stickerView, MotionEvent.ACTION_UP, corners[0], corners[1])
        ShadowLooper.idleMainLooper()
        assertEquals(0, savedStickers(stickerView))
    }

    @Test
    fun thePanelsButtonsOpenTheShopAndThePicker() {
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.STICKER)

        activity.tattooView!!.requireViewById<View>(R.id.imageManage).performClick()
        val shop = shadowOf(activity).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals(2, shop.getIntExtra("GO_TO", 0))
        // add: a photo from the gallery, to lie on the picture as a sticker
        activity.tattooView!!.requireViewById<View>(R.id.imageAdd).performClick()
        assertEquals(MultiSelectedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.tattooView!!.requireViewById<View>(R.id.imageClose).performClick()
        assertEquals(View.VISIBLE, activity.bottomView!!.visibility)
    }

    private fun savedStickers(stickerView: StickerView): Int {
        var count = -1
        stickerView.getStickerDataSavedList { list -> count = (list as List<*>).size }
        return count
    }

    companion object {
        /** Taps the editor's bottom menu entry for mode (past the menu's double-tap guard). */
        fun tapMenu(activity: BaseEditActivity<*, *>, mode: EditMode) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            val menu = activity.bottomView
            val position = menu.items.indexOfFirst { it.mode == mode }
            val list: RecyclerView = if (menu.binding.recyclerItem.visibility == View.VISIBLE) menu.binding.recyclerItem else menu.binding.recyclerItemSmall
            list.scrollToPosition(position)
            ShadowLooper.idleMainLooper()
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
        }

        fun touch(view: View, action: Int, x: Float, y: Float) {
            val now = SystemClock.uptimeMillis()
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
