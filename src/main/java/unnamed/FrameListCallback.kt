package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import com.dorvetor.familyphotoframe.api.model.frames.Frames

/**
 * Shared between the frame editor and its frame list (activity-scoped): whether the list shows,
 * the back press on the list, the loading flag, the frames kept offline and whether the list
 * has to say that there is no connection.
 */
class FrameListCallback(application: Application) : BaseViewModel(application) {
    private val frameListVisible = MutableListLiveData<Boolean>()
    private val backClick = MutableListLiveData<Boolean>()
    private val loading = MutableListLiveData<Boolean>()
    private val offlineFrames = MutableListLiveData<List<Frames>>()
    private val connectionShown = MutableListLiveData<Boolean>()

    fun getFrameListVisible(): LiveData<Boolean> = frameListVisible

    fun setVisible(visible: Boolean) = frameListVisible.m(visible)

    /** One event per back press on the list; the editor hides the list or leaves. */
    fun getDownloadedLive(): LiveData<Boolean> = backClick

    fun onBackClick() = backClick.m(true)

    fun getLoading(): LiveData<Boolean> = loading

    fun setLoading(isLoading: Boolean) = loading.m(isLoading)

    fun getOfflineFrames(): LiveData<List<Frames>> = offlineFrames

    fun setOfflineFrames(frames: List<Frames>) = offlineFrames.m(frames)

    fun getConnectionShown(): LiveData<Boolean> = connectionShown

    fun showConnectionState(show: Boolean) = connectionShown.m(show)

    /** Forgets the list state when the editor ends. */
    fun clear() {
        frameListVisible.m(false)
        loading.m(false)
        offlineFrames.m(emptyList())
    }
}
