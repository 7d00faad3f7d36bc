package com.dorvetor.familyphotoframe.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File
import java.io.FileOutputStream

/** Small photos written to the app's files for the editor tests. */
object EditorTestPhotos {
    fun write(context: Context, name: String, color: Int = Color.RED): String {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        val file = File(context.filesDir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
