package com.dorvetor.familyphotoframe.tools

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
        EditorTestPhotos.await { text(canvas)?.takeIf { it.text == "Grandma 80" } }

        control(editor, 1)
        tapRow(EditorTestPhotos.await { list(find<FontFragment>(editor.childFragmentManager), 2) }, 2)
        val font = EditorTestPhotos.await { text(canvas)?.textFontPath?.takeIf { it.isNotEmpty() } }
        control(editor, 2)
        tapRow(EditorTestPhotos.await { list(find<TextColorFragment>(editor.childFragmentManager), 3) }, 3)
        val colour = EditorTestPhotos.await { text(canvas)?.textColor?.color?.takeIf { it != "#FFFFFF" } }
        assertEquals(font, text(canvas)!!.textFontPath)
        assertNotEquals("", colour)
        // AA, on the style tab's Align page, puts the letters in capitals.
        tapRow(find<TextStyleFragment>(editor.childFragmentManager)!!.bindingView.recyclerTextStyle, 4)
        EditorTestPhotos.await { find<TextStickerEditFragment>(editor.childFragmentManager)?.bindingView }!!.btnCaseUpper.performClick()
        assertEquals("GRANDMA 80", EditorTestPhotos.await { text(canvas)?.formattedText?.takeIf { it == "GRANDMA 80" } })
        EditorTestPhotos.screen(activity, "text")

        // The preset tab lists the bundled presets,
        control(editor, 3)
        // and a preset tapped there puts the text on its picture
        tapRow(EditorTestPhotos.await { list(find<TextPresetListFragment>(editor.childFragmentManager), 2) }, 1)
        assertNotNull(EditorTestPhotos.await { added.lastOrNull() as? TextStickerRenderer })

        // Back closes the text panel; the text stays on the canvas and the main menu shows.
        val withText = EditorTestPhotos.picture(activity.templateView)
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertFalse(activity.isTextDialogShown)
        assertEquals(View.VISIBLE, activity.bottomView.visibility)
        assertTrue(withText.sameAs(EditorTestPhotos.picture(activity.templateView)))
        EditorTestPhotos.screen(activity, "text-closed")
        // and Text opens it again
        tapMenu(activity, EditMode.TEXT)
        assertTrue(activity.isTextDialogShown)
    }

    private val added = ArrayList<Sticker>()

    private fun text(canvas: StickerView) = (added.lastOrNull() as? TextSticker)?.takeIf { canvas.isAttachedToWindow }?.model

    private fun control(editor: TextEditFragment, position: Int) {
        EditorTestPhotos.layout(editor.requireView().rootView)
        editor.binding.recyclerControl.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    private fun tapRow(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        EditorTestPhotos.layout(list.rootView)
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
}
