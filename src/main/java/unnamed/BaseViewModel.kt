package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvetor.familyphotoframe.api.ApiService
import com.dorvetor.familyphotoframe.api.ServiceGenerator
import com.dorvetor.familyphotoframe.api.database.FrameDatabase
import com.dorvetor.familyphotoframe.api.database.background.BackgroundCategoryDao
import com.dorvetor.familyphotoframe.api.database.background.BackgroundDao
import com.dorvetor.familyphotoframe.api.database.editor.EditorDao
import com.dorvetor.familyphotoframe.api.database.frame.FrameCategoryDao
import com.dorvetor.familyphotoframe.api.database.preset.PresetDao
import com.dorvetor.familyphotoframe.api.database.sticker.StickerCategoryDao
import com.dorvetor.familyphotoframe.api.database.sticker.StickerDao

/**
 * Base of the app's view models: the server (apiService), the database and its DAOs, the
 * application context, and whether the device is online. Kotlin code reaches them as properties
 * or calls, Java code through the calls.
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val apiService: ApiService
        get() = ServiceGenerator.apiService

    fun apiService(): ApiService = apiService

    val frameDatabase: FrameDatabase
        get() = FrameDatabase.getInstance(getApplication())

    fun frameDatabase(): FrameDatabase = frameDatabase

    fun frameCategoryDao(): FrameCategoryDao = frameDatabase.frameCategoryDao()

    val stickerCategoryDao: StickerCategoryDao
        get() = frameDatabase.stickerCategoryDao()

    fun stickerCategoryDao(): StickerCategoryDao = stickerCategoryDao

    fun backgroundCategoryDao(): BackgroundCategoryDao = frameDatabase.backgroundCategoryDao()

    val backgroundDao: BackgroundDao
        get() = frameDatabase.backgroundDao()

    fun backgroundDao(): BackgroundDao = backgroundDao

    fun presetDao(): PresetDao = frameDatabase.presetDao()

    fun stickerDao(): StickerDao = frameDatabase.stickerDao()

    /** The stickers of the packs; the same DAO as stickerDao. */
    val itemStickerDao: StickerDao
        get() = frameDatabase.stickerDao()

    fun itemStickerDao(): StickerDao = itemStickerDao

    val editorDao: EditorDao
        get() = frameDatabase.editorDao()

    fun editorDao(): EditorDao = editorDao

    fun getContext(): Context = getApplication()

    private val done = EventLiveData<Boolean>()

    /** Set when a load the screen waits for has ended, with or without data. */
    fun doneLiveData(): MutableLiveData<Boolean> = done

    /** The same event for the screens that observe it as their view model's event. */
    fun getEventLiveData(): EventLiveData<Boolean> = done

    private val connection = MutableLiveData<Boolean>()

    /** True when the device (again) has a network, false when it lost it. */
    @get:JvmName("connectionStateLiveData")
    val connectionState: LiveData<Boolean>
        get() = connection

    fun getConnectionState(): LiveData<Boolean> = connection

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            connection.postValue(true)
        }

        override fun onLost(network: Network) {
            connection.postValue(false)
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onCleared() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onCleared()
    }

    /**
     * One entry of the download progress map, keyed by the item id: percent done, the kind of
     * item (ResourceDownloader.TYPE_*), whether it is loading, finished, or stopped on an error,
     * the file's size in bytes (0 while unknown) and the error.
     */
    data class DownloadProgress(
        val progress: Int,
        val id: String,
        val type: Int,
        val isLoading: Boolean = false,
        val isFinished: Boolean = false,
        val isPaused: Boolean = false,
        val total: Int = 0,
        val error: DownloadResult.DownloadError? = null,
    ) {
        fun isDownloading(): Boolean = isLoading

        fun isFailed(): Boolean = isPaused

        fun getNetworkError(): DownloadResult.DownloadError? = error
    }
}
