package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.dorvetor.familyphotoframe.ui.activities.edit.collage.CollageActivity
import com.dorvetor.familyphotoframe.ui.activities.selected.model.CollageData
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Small photos written to the app's files for the editor tests, and the screens they open: a
 * screen left open keeps its panels observing the shared database in the later test classes.
 */
object EditorTestPhotos {
    private val opened = ArrayList<ActivityController<*>>()

    fun <T : Activity> open(controller: ActivityController<T>): T {
        opened.add(controller)
        return controller.setup().visible().get()
    }

    /** The photos decode on the image loader's threads: waits for them on the main looper. */
    fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /** The collage editor on a red, a blue (and a green) photo (files [first], [second], [third]), all loaded. */
    fun openCollage(context: Context, first: String = "a", second: String = "b", third: String? = null): CollageActivity {
        val paths = arrayListOf(write(context, first, Color.RED), write(context, second, Color.BLUE))
        third?.let { paths.add(write(context, it, Color.GREEN)) }
        val intent = Intent(context, CollageActivity::class.java)
            .putStringArrayListExtra(CollageActivity.EXTRA_PATH_LIST, paths)
            .putExtra(CollageActivity.EXTRA_COLLAGE_DATA, CollageData(0, "", "", paths.size, "", false, ""))
        val activity = open(Robolectric.buildActivity(CollageActivity::class.java, intent))
        waitFor { activity.bitmaps.size == paths.size }
        return activity
    }

    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
    }

    fun write(context: Context, name: String, color: Int = Color.RED): String {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(context.filesDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
