package com.dorvetor.familyphotoframe.editor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
