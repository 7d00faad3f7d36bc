package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvetor.familyphotoframe.api.model.frames.Frames

/**
 * The frame screen's state shared by FrameActivity and its frame-list fragments (one per
 * activity): whether the frame list shows, the list's back request, its loading and connection
 * state and the frames already downloaded.
 */
class FrameListCallback : ViewModel() {
    val frameListVisible = MutableLiveData<Boolean>()

    /** True when the frame list asks to close (its back button). */
    val downloadedLive = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val connectionState = MutableLiveData<Boolean>()
    val offlineFrames = MutableLiveData<List<Frames>>()

    fun setVisible(visible: Boolean) {
        frameListVisible.value = visible
    }

    fun onBackClick() {
        downloadedLive.value = true
    }

    fun setLoading(isLoading: Boolean) {
        loading.value = isLoading
    }

    fun showConnectionState(isConnected: Boolean) {
        connectionState.value = isConnected
    }

    @Suppress("UNCHECKED_CAST")
    fun setOfflineFrames(frames: List<*>) {
        offlineFrames.value = frames.filterIsInstance<Frames>()
    }

    /** Forgets a handled back request. */
    fun clear() {
        downloadedLive.value = false
    }
}
