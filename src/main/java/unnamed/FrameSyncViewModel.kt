package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameSyncViewModel(application: Application) : EditorViewModel(application) {

    val frames = frameCategoryDao().observeAll()
    val albums = frameDatabase.framesDao().getFramesLiveData()

    /** Posted once a sync has ended, whether it succeeded or not. */
    val loadFinished = MutableLiveData<Boolean>()

    private var isAutoSync = true

    fun isAutoSync(): Boolean {
        return isAutoSync
    }

    fun setAutoSync(autoSync: Boolean) {
        isAutoSync = autoSync
    }

    /**
     * Ignores isAutoSync and posts no message, unlike syncFrames.
     */
    fun prefetchFrames() {
        viewModelScope.launch(Dispatchers.IO) {
            FrameSync.runIfConnected(getApplication(), apiService, frameDatabase)
        }
    }

    fun syncFrames() {
        // When auto-sync is off nothing is launched and no message is posted.
        if (!isAutoSync) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                FrameSync.runIfConnectedWithCallback(
                    getApplication(),
                    apiService,
                    frameDatabase
                ) {
                    loadFinished.postValue(true)
                }
                // The call returns once the sync has ended; the callback above runs only on failure.
                loadFinished.postValue(true)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure signals the same message as the end of a sync, so observers see
                // one outcome.
                loadFinished.postValue(true)
            }
        }
    }

}
