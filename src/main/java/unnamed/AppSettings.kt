package unnamed

import com.dorvetor.familyphotoframe.api.model.frames.Frames

/**
 * In-memory state of the running app, kept by MyApplication: the frame chosen in the frame editor
 * and whether its frame list may be shown.
 */
class AppSettings {
    var selectedFrame: Frames? = null
    var isCanShowFrames = true
}
