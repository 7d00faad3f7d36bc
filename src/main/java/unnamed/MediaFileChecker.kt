package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import com.dorvetor.familyphotoframe.R
import java.io.File

/**
 * Brings the media store up to date with the album folder: the files in it are scanned again, so
 * a picture saved or removed outside the app shows (or leaves) the album.
 */
object MediaFileChecker {
    @JvmStatic
    fun executeMediaFileCheck(context: Context) {
        val folder = File(
            android.os.Environment.getExternalStoragePublicDirectory(""),
            context.getString(R.string.image_path)
        )
        val paths = folder.listFiles()?.filter { it.isFile }?.map { it.absolutePath } ?: return
        if (paths.isNotEmpty()) {
            MediaScannerConnection.scanFile(context, paths.toTypedArray(), null, null)
        }
    }
}
