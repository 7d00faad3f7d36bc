package unnamed

/** The background sync under the name the background panel calls it by. */
typealias FrameDataSync = BackgroundSyncRepository
