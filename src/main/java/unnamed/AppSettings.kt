package unnamed

import com.dorvetor.familyphotoframe.api.model.frames.Frames

/**
 * In-memory state of the running app, kept by MyApplication: the frame chosen in the frame editor,
 * whether its frame list may be shown or was showing, and the photos it holds.
 */
class AppSettings {
    var selectedFrame: Frames? = null
    var isCanShowFrames = true
    var isFrameListVisible = false
    val photoPaths: MutableList<String> = ArrayList()
}
