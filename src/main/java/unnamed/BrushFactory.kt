package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Builds the pen BrushDrawView draws with. GLITTER and SHAPE pens stamp the pictures named in
 * textures (a file path, or else a path in the app's assets); the label names the pen set.
 */
object BrushFactory {

    fun create(
        enabled: Boolean,
        type: PenType,
        context: Context,
        textures: List<String>?,
        label: String? = null
    ): Brush {
        val stamps = when (type) {
            PenType.GLITTER, PenType.SHAPE -> textures.orEmpty().mapNotNull { loadStamp(context, it) }
            else -> emptyList()
        }
        return Brush(enabled, type, textures, stamps.toMutableList())
    }

    private fun loadStamp(context: Context, path: String): Bitmap? {
        return try {
            val file = File(path)
            if (file.exists()) BitmapFactory.decodeFile(path)
            else context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }
}
