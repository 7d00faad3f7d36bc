package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the device's camera app. The photo goes to a new file in the app's pictures
 * folder, handed to the camera through the app's FileProvider; the result is an intent holding
 * that file's path as "output_path", or null when no photo was taken. The input is unused (the
 * number of photos, always 1).
 */
class GetContentContract : ActivityResultContract<Int, Intent?>() {
    /** The photo's file; its caller keeps it across a screen made again while the camera runs. */
    var outputFile: File? = null

    override fun createIntent(context: Context, input: Int): Intent {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        folder.mkdirs()
        val file = File(folder, "IMG_${System.currentTimeMillis()}.jpg")
        outputFile = file
        val uri: Uri = FileProvider.getUriForFile(context, AUTHORITY, file)
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        val file = outputFile ?: return null
        // A cancelled camera leaves an empty file behind.
        if (resultCode != android.app.Activity.RESULT_OK || !file.exists() || file.length() == 0L) {
            file.delete()
            return null
        }
        return Intent().putExtra("output_path", file.absolutePath)
    }

    companion object {
        const val AUTHORITY = "com.dorvetor.familyphotoframe.provider"
    }
}
