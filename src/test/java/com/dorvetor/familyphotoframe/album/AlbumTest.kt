package com.dorvetor.familyphotoframe.album

import android.Manifest
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ImageItem
import unnamed.PhotoListAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

/** The album lists a saved picture under its date; selecting and deleting it removes it. */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var saved: File

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val folder = File(Environment.getExternalStorageDirectory(), app.getString(R.string.image_path))
        folder.mkdirs()
        saved = File(folder, "photo_1.png")
        saved.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aSavedPictureIsListedUnderItsDateAndADeleteRemovesIt() {
        val album = Robolectric.buildActivity(AlbumActivity::class.java).setup().get()
        val list = album.requireViewById<RecyclerView>(R.id.rvLibrary)
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(saved.lastModified()))
        val rows = { (list.adapter as PhotoListAdapter).dataList }
        waitFor { rows().any { it is ImageItem } }
        assertEquals(today, rows().first())
        val photo = rows().filterIsInstance<ImageItem>().single()
        assertEquals(saved.absolutePath, photo.path)

        // select it as a long press does, then delete and confirm
        (list.adapter as PhotoListAdapter).onLongClickListener.onImageSelected(photo)
        photo.isSelected = true
        album.requireViewById<View>(R.id.imageDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        val found = ArrayList<View>()
        confirm.window!!.decorView.findViewsWithText(found, album.getString(R.string.confirm_delete), View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == album.getString(R.string.confirm_delete) }.performClick()

        waitFor { rows().none { it is ImageItem } }
        assertFalse(saved.exists())
        assertTrue(rows().none { it is ImageItem })
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
        }
    }
}
