package unnamed

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.model.background.Background
import com.dorvetor.familyphotoframe.api.model.sticker.ItemSticker
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.Executors
import javax.net.ssl.SSLHandshakeException

/**
 * What a shop search or download delivers, and the connection check the app runs before it talks
 * to its server: the device must have a network, and the server must answer within the timeout.
 */
sealed class DownloadResult {

    /** The items of one category, filtered for the shop's result list. */
    data class DownloadLists(
        val stickers: List<ItemSticker> = emptyList(),
        val backgrounds: List<Background> = emptyList(),
    ) : DownloadResult()

    /** Why a connection check or a download failed; SSL_HANDSHAKE mostly means a wrong clock. */
    enum class DownloadError {
        SUCCESS,
        NO_CONNECTION,
        TIMEOUT,
        SSL_HANDSHAKE,
        SERVER_ERROR,
    }

    class NetworkChecker {
        /** True when the device has a connected network. */
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 5000

        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        @JvmField
        val networkChecker = NetworkChecker()

        /**
         * Checks the network, then that the app's server answers. The result comes on the main
         * thread: onSuccess, or onFailed with the reason.
         */
        @JvmStatic
        @JvmOverloads
        fun checkConnection(
            onSuccess: () -> Unit,
            onFailed: (DownloadError) -> Unit,
            context: Context,
            timeout: Int = DEFAULT_TIMEOUT,
        ) {
            if (!networkChecker.isNetworkAvailable(context)) {
                mainHandler.post { onFailed(DownloadError.NO_CONNECTION) }
                return
            }
            executor.execute {
                val result = reachServer(timeout)
                mainHandler.post {
                    if (result == DownloadError.SUCCESS) onSuccess() else onFailed(result)
                }
            }
        }

        /**
         * The start's connection check: as checkConnection, but the activity hears of the result
         * only while it is still shown.
         */
        @JvmStatic
        @JvmOverloads
        fun fetch(
            onReady: () -> Unit,
            onError: (DownloadError) -> Unit,
            activity: Activity,
            timeout: Int = DEFAULT_TIMEOUT,
        ) {
            checkConnection(
                { if (!activity.isFinishing) onReady() },
                { if (!activity.isFinishing) onError(it) },
                activity,
                timeout
            )
        }

        private fun reachServer(timeout: Int): DownloadError {
            return try {
                val connection = URL(ServiceGenerator.baseUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                try {
                    // Any answer, even an error page, shows the server is reachable.
                    connection.responseCode
                    DownloadError.SUCCESS
                } finally {
                    connection.disconnect()
                }
            } catch (e: SSLHandshakeException) {
                DownloadError.SSL_HANDSHAKE
            } catch (e: SocketTimeoutException) {
                DownloadError.TIMEOUT
            } catch (e: IOException) {
                DownloadError.NO_CONNECTION
            }
        }
    }
}
