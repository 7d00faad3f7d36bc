/*
 * Drives AlbumActivity under Robolectric over PNG files written into the image_path folder on
 * external storage, with MediaStoreStandIn serving the media store. One test selects the only
 * photo, deletes it through the confirm dialog and expects the empty message. The other test opens
 * the slideshow from the second photo, deletes the photo there and feeds the result back so that
 * the album reloads. Both tests poll with waitFor, because the list rows appear only after looper
 * time has passed.
 */
package com.dorvetor.familyphotoframe.album

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.familyphotoframe.R
import com.dorvetor.familyphotoframe.editor.EditorTestPhotos
import com.dorvetor.familyphotoframe.media.MediaStoreStandIn
import com.dorvetor.familyphotoframe.ui.activities.album.AlbumActivity
import com.dorvetor.familyphotoframe.ui.activities.slideshow.SlideShowActivity
import org.junit.After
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

/**
 * The album lists a saved picture under its date; selecting and deleting it removes it; a photo
 * opens in the slideshow at its position and a delete there reloads the album.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumTest {
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var saved: File

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStoreStandIn.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The folder named by the image_path string under external storage, created if it is
        // missing.
        val folder = File(Environment.getExternalStorageDirectory(), app.getString(R.string.image_path))
        folder.mkdirs()
        saved = File(folder, "photo_1.png")
        // Writes an 8x8 bitmap as a full-quality PNG. Using use closes the stream, so the file is
        // complete before the album is opened.
        saved.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @After
    fun closeScreens() = EditorTestPhotos.close()

    @Test
    fun aSavedPictureIsListedUnderItsDateAndADeleteRemovesIt() {
        val album = EditorTestPhotos.open(Robolectric.buildActivity(AlbumActivity::class.java))
        val list = album.requireViewById<RecyclerView>(R.id.rvLibrary)
        // The expected header text: the file's modification date as dd/MM/yyyy in the default
        // locale.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(saved.lastModified()))
        // A lambda, so each call reads the adapter's current dataList rather than a snapshot taken
        // here.
        val rows = { (list.adapter as PhotoListAdapter).dataList }
        waitFor { rows().any { it is ImageItem } }
        // The first row is the date header string, ahead of the photo.
        assertEquals(today, rows().first())
        val photo = rows().filterIsInstance<ImageItem>().single()
        assertEquals(saved.absolutePath, photo.path)

        // select it as a long press does, then delete and confirm
        (list.adapter as PhotoListAdapter).onLongClickListener.onImageSelected(photo)
        photo.isSelected = true
        album.requireViewById<View>(R.id.imageDelete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        val found = ArrayList<View>()
        // findViewsWithText matches any view whose text contains the label, ignoring case, so the
        // next line keeps only the TextView whose text equals the label exactly.
        confirm.window!!.decorView.findViewsWithText(found, album.getString(R.string.confirm_delete), View.FIND_VIEWS_WITH_TEXT)
        found.first { (it as TextView).text.toString() == album.getString(R.string.confirm_delete) }.performClick()

        // Waits until no ImageItem row remains, since the removal shows up only after looper time.
        waitFor { rows().none { it is ImageItem } }
        assertFalse(saved.exists())
        assertTrue(rows().none { it is ImageItem })
        val empty = album.requireViewById<TextView>(R.id.txtEmpty)
        // Pairs visibility with text so that one assertion checks both.
        assertEquals(View.VISIBLE to album.getString(R.string.text_album_empty), empty.visibility to empty.text.toString())
    }

    @Test
    fun aPhotoOpensTheSlideshowAtItsPositionAndADeleteThereReloadsTheAlbum() {
        // A copy one second older than photo_1, which the position check below expects to be
        // listed after it.
        val older = File(saved.parentFile, "photo_2.png")
        saved.copyTo(older)
        older.setLastModified(saved.lastModified() - 1000)
        val album = EditorTestPhotos.open(Robolectric.buildActivity(AlbumActivity::class.java))
        val list = album.requireViewById<RecyclerView>(R.id.rvLibrary)
        val rows = { (list.adapter as PhotoListAdapter).dataList }
        waitFor { rows().count { it is ImageItem } == 2 }

        // a tap on the second photo of the day opens the slideshow there
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Adapter positions count the date header. With rows [date, photo_1, photo_2], second is
        // 2, while the slideshow position checked below is 1.
        val second = rows().indexOfFirst { it is ImageItem && it.path == older.absolutePath }
        (list.findViewHolderForAdapterPosition(second) as PhotoListAdapter.LibraryViewHolder).photoImage.performClick()
        // The album starts the slideshow for a result, and that same request is answered at the
        // end of the test.
        val started = shadowOf(album).nextStartedActivityForResult
        assertEquals(1, started.intent.getIntExtra(SlideShowActivity.KEY_POSITION, -1))
        val show = EditorTestPhotos.open(Robolectric.buildActivity(SlideShowActivity::class.java, started.intent))
        assertEquals(1, show.currentPosition)

        // deleting it there hands RESULT_OK back and the album reloads without it
        show.requireViewById<View>(R.id.imageDelete).performClick()
        assertFalse(older.exists())
        assertEquals(Activity.RESULT_OK, shadowOf(show).resultCode)
        // Hands the slideshow's result code and data to the album as if the slideshow had
        // finished.
        shadowOf(album).receiveResult(started.intent, shadowOf(show).resultCode, shadowOf(show).resultIntent)
        waitFor { rows().count { it is ImageItem } == 1 }
        assertEquals(saved.absolutePath, rows().filterIsInstance<ImageItem>().single().path)
    }

    /**
     * Polls up to 100 times. Each round sleeps 20 ms of real time for background work and then
     * runs 100 ms of main-looper time. It returns on the first true check; otherwise it returns
     * silently after about 2 s of sleep and leaves the failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
        }
    }
}
