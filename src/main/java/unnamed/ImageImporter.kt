package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * Copies an image another app shares (a content uri, e.g. from Google Photos) into the app's
 * files, so the editors can open it by path like a gallery photo.
 */
object ImageImporter {

    fun importImage(
        context: Context,
        uri: Uri,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        try {
            val resolver = context.contentResolver
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            val folder = File(context.filesDir, "imported").apply { mkdirs() }
            val file = File(folder, "IMG_${System.currentTimeMillis()}_${uri.lastPathSegment.hashCode()}.$extension")
            val input = resolver.openInputStream(uri)
            if (input == null) {
                onFailure()
                return
            }
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            if (file.length() == 0L) {
                file.delete()
                onFailure()
            } else {
                onSuccess(file.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onFailure()
        }
    }
}
