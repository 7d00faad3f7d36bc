package com.dorvetor.familyphotoframe.album

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity
import com.dorvetor.familyphotoframe.ui.activities.edit.editor.EditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ImageItem
import unnamed.PhotoListAdapter
import java.io.File

/**
 * The editor's save writes the picture (its photo where the free layout shows it) into the album's
 * folder, the share panel offers its targets and the album lists the picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGPUImage::class], instrumentedPackages = ["jp.co.cyberagent.android.gpuimage"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndShareTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        // the renderer's filter engine asks for OpenGL ES 2.0, which every device the app runs on has
        val activityManager = app.getSystemService(ActivityManager::class.java)
        shadowOf(activityManager).setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    }

    @After
    fun closeScreens() = EditorTestPhotos.close()

    @Test
    fun aSaveLandsInTheAlbumFolderAndTheSharePanelSharesIt() {
        val intent = Intent(app, EditorActivity::class.java).putExtra("EXTRA_PATH", EditorTestPhotos.write(app, "s"))
        val editor = EditorTestPhotos.open(Robolectric.buildActivity(EditorActivity::class.java, intent))
        EditorTestPhotos.waitFor { editor.templateView.hasImage() }

        editor.getToolbar().requireViewById<View>(R.id.tvAction).performClick()
        val folder = File(Environment.getExternalStorageDirectory(), app.getString(R.string.image_path))
        val saved = { folder.listFiles().orEmpty().filter { !it.name.startsWith("saving_") } }
        val targets = editor.getShareLibView().requireViewById<RecyclerView>(R.id.recyclerShare)
        EditorTestPhotos.waitFor { saved().isNotEmpty() && targets.adapter != null }

        assertEquals(View.VISIBLE, editor.getShareLibView().visibility)
        // the editor's free layout saves its canvas's shape, its photo where it stands, in the middle of the picture
        val picture = BitmapFactory.decodeFile(saved().single().absolutePath)
        assertEquals(editor.templateView.width / editor.templateView.height.toFloat(), picture.width / picture.height.toFloat(), 0.01f)
        val centre = picture.getPixel(picture.width / 2, picture.height / 2)
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 50 && Color.blue(centre) < 50)
        assertEquals(7, targets.adapter!!.itemCount)
        // the first target, "more", hands the saved picture to the system chooser
        targets.measure(1080, 400)
        targets.layout(0, 0, 1080, 400)
        targets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val chooser = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)

        // the album lists the saved picture
        val album = EditorTestPhotos.open(Robolectric.buildActivity(AlbumActivity::class.java))
        val rows = { (album.requireViewById<RecyclerView>(R.id.rvLibrary).adapter as PhotoListAdapter).dataList }
        EditorTestPhotos.waitFor { rows().any { it is ImageItem } }
        assertEquals(saved().single().absolutePath, rows().filterIsInstance<ImageItem>().single().path)
    }
}
