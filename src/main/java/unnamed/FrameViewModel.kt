/*
 * Looks up a frame by the given frame's frameId on the IO dispatcher using the inherited
 * frameDatabase, and passes the stored record to frames through m; if no record matches, nothing
 * happens.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dorvetor.familyphotoframe.api.model.frames.Frames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameViewModel(application: Application) : EditorViewModel(application) {

    var frames = MutableListLiveData<Frames>()

    fun loadFrame(frames: Frames) {
        viewModelScope.launch(Dispatchers.IO) {
            frameDatabase.framesDao().getFrameById(frames.frameId)?.also {
                this@FrameViewModel.frames.m(it)
            }
        }
    }
}
