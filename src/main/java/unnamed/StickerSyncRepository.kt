package unnamed

/** The sticker sync under the name the shop's search calls it by. */
typealias StickerSyncRepository = StickerRepository
