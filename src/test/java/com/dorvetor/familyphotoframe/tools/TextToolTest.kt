package com.dorvetor.familyphotoframe.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.tools.StickerToolTest.Companion.tapMenu
import com.dorvetor.familyphotoframe.ui.fragment.text.font.FontFragment
import com.xiaopo.flying.sticker.data.StickerView
import com.dorvetor.familyphotoframe.data.TestDatabases
import com.dorvetor.familyphotoframe.server.StandInServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.TextColorFragment
import unnamed.TextEditFragment
import unnamed.TextPresetListFragment
import unnamed.TextStickerEditFragment
import unnamed.TextStyleFragment
import unnamed.EditMode
import unnamed.Sticker
import unnamed.TextSticker
import unnamed.TextStickerRenderer
import java.lang.reflect.Proxy
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The collage editor's Text: a typed text shows its letters on the canvas, a font and a colour
 * picked in the tools and AA (capitals) reach it at once, and a bundled preset puts it on the preset's picture;
 * back closes the panel, keeping the text, and Text opens it again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextToolTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestDatabases.synced(app)
    }

    @After
    fun closeScreens() {
        EditorTestPhotos.close()
        server.close()
        TestDatabases.close()
        (TextEditFragment::class.java.getField("Companion").get(null) as TextEditFragment.Companion).clearInstance()
    }

    @Test
    fun typedTextShowsInTheChosenFontAndColour() {
        val activity = EditorTestPhotos.openCollage(app)
        tapMenu(activity, EditMode.TEXT)
        val editor = TextEditFragment.getInstance()!!
        editor.binding.edtContent.setText("Grandma 80")
        val canvas = activity.templateView.sView!!
        val previous = canvas.onStickerOperationListener
        canvas.onStickerOperationListener = Proxy.newProxyInstance(
            StickerView::class.java.classLoader, arrayOf(StickerView.OnStickerOperationListener::class.java)
        ) { _, method, args ->
            if (method.name == "onStickerAdded") added.add(args[0] as Sticker)
            if (previous != null) method.invoke(previous, *args.orEmpty()) else null
        } as StickerView.OnStickerOperationListener
        editor.binding.imageSaveText.performClick()
        await { text(canvas)?.takeIf { it.text == "Grandma 80" } }

        control(editor, 1)
        tapRow(await { list(find<FontFragment>(editor.childFragmentManager), 2) }, 2)
        val font = await { text(canvas)?.textFontPath?.takeIf { it.isNotEmpty() } }
        control(editor, 2)
        tapRow(await { list(find<TextColorFragment>(editor.childFragmentManager), 3) }, 3)
        val colour = await { text(canvas)?.textColor?.color?.takeIf { it != "#FFFFFF" } }
        assertEquals(font, text(canvas)!!.textFontPath)
        assertNotEquals("", colour)
        // AA, on the style tab's Align page, puts the letters in capitals.
        tapRow(find<TextStyleFragment>(editor.childFragmentManager)!!.bindingView.recyclerTextStyle, 4)
        await { find<TextStickerEditFragment>(editor.childFragmentManager)?.bindingView }!!.btnCaseUpper.performClick()
        assertEquals("GRANDMA 80", await { text(canvas)?.formattedText?.takeIf { it == "GRANDMA 80" } })
        screenshot(activity.window.decorView, "text")

        // The preset tab lists the bundled presets,
        control(editor, 3)
        // and a preset tapped there puts the text on its picture
        tapRow(await { list(find<TextPresetListFragment>(editor.childFragmentManager), 2) }, 1)
        assertNotNull(await { added.lastOrNull() as? TextStickerRenderer })

        // Back closes the text panel; the text stays on the canvas and the main menu shows.
        val withText = DrawUndoTest.picture(activity.templateView)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.isTextDialogShown)
        assertEquals(View.VISIBLE, activity.bottomView.visibility)
        assertTrue(withText.sameAs(DrawUndoTest.picture(activity.templateView)))
        screenshot(activity.window.decorView, "text-closed")
        // and Text opens it again
        tapMenu(activity, EditMode.TEXT)
        assertTrue(activity.isTextDialogShown)
    }

    private val added = ArrayList<Sticker>()

    private fun text(canvas: StickerView) = (added.lastOrNull() as? TextSticker)?.takeIf { canvas.isAttachedToWindow }?.model

    private fun control(editor: TextEditFragment, position: Int) {
        layout(editor.requireView().rootView)
        editor.binding.recyclerControl.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        layout(list.rootView)
        tappable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    private inline fun <reified T : Fragment> find(manager: FragmentManager): T? = all(manager).firstNotNullOfOrNull { it as? T }

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The first list on the fragment's page holding more than [rows] rows. */
    private fun list(fragment: Fragment?, rows: Int): RecyclerView? {
        fun search(view: View): RecyclerView? = if (view is RecyclerView && (view.adapter?.itemCount ?: 0) > rows) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { search(group.getChildAt(it)) } }
        return fragment?.view?.let { search(it) }
    }

    /** The view of a row that answers a tap (the row itself or the part a user taps). */
    private fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }

    companion object {
        fun layout(view: View) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 720, 1280)
            ShadowLooper.idleMainLooper()
        }

        fun screenshot(view: View, name: String) {
            layout(view)
            val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            FileOutputStream("target/screens/$name.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    private fun <T> await(get: () -> T?): T {
        for (i in 0 until 200) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came")
    }
}
