package unnamed

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * The steps of a download: the connection check before it, fetching the file with its progress,
 * and unpacking a zip.
 */
object DownloadHelper {

    private val client = OkHttpClient()

    /** Checks the connection to the app's server; see DownloadResult.checkConnection. */
    fun download(onSuccess: () -> Unit, onFailure: (DownloadResult.DownloadError) -> Unit, context: Context) {
        DownloadResult.checkConnection(onSuccess, onFailure, context)
    }

    /** An HTTP answer other than 2xx. */
    class ServerException(val code: Int) : IOException("HTTP $code")

    /**
     * Fetches url into target, reporting the percent done and the file's size as it goes (when the
     * server tells the size). The file appears only once complete.
     */
    fun fetchFile(url: String, target: File, onProgress: (percent: Int, total: Int) -> Unit) {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw ServerException(response.code)
            val body = response.body ?: throw ServerException(response.code)
            val total = body.contentLength()
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        if (total > 0) {
                            val percent = (done * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                onProgress(percent, total.toInt())
                            }
                        }
                    }
                }
            }
            if (!part.renameTo(target)) throw IOException("cannot write $target")
        }
    }

    /**
     * Unpacks the zip into folder, each entry by its file name, replacing what the folder held.
     * Returns the files in name order.
     */
    fun unzip(zip: File, folder: File): List<File> {
        folder.deleteRecursively()
        folder.mkdirs()
        ZipInputStream(zip.inputStream()).use { input ->
            while (true) {
                val entry = input.nextEntry ?: break
                if (!entry.isDirectory) {
                    File(folder, File(entry.name).name).outputStream().use { input.copyTo(it) }
                }
                input.closeEntry()
            }
        }
        return folder.listFiles()?.sortedBy { it.name } ?: emptyList()
    }
}
