package unnamed

/**
 * Builds the PatternItem the background panel shows for a background category (type 5, from the
 * server) or for one background of a category: thumbUrl is the image shown in the list (for a
 * background: the image itself), showThumbUrl the category logo, showImgUrl a background's small
 * thumbnail, id the category's pack address and tagType the type its backgrounds get.
 */
fun BackgroundItem(
    thumbUrl: String? = "",
    showThumbUrl: String? = null,
    showImgUrl: String? = "",
    name: String? = "",
    bucketId: String? = "",
    id: String? = null,
    tagType: Int = 1,
    levelVip: Int = 0,
    levelVipShow: Int = -1,
    isDownloaded: Boolean = false,
    isNew: Boolean = false,
    createdTime: Long = 0L,
    type: Int = 5,
): PatternItem = if (id == null && showThumbUrl == null) {
    // One background of a category: its image is the pattern.
    PatternItem(
        type, "", 0, thumbUrl ?: "", showImgUrl ?: "", "", null, bucketId ?: "", null, name ?: "",
        0, false, levelVip, levelVipShow, isDownloaded, false, isNew, createdTime, tagType
    )
} else {
    // A category: its logo is shown and its pack is downloaded from id.
    PatternItem(
        type, "", 0, "", thumbUrl ?: "", thumbUrl ?: "", showThumbUrl, bucketId ?: "", id, name ?: "",
        0, false, levelVip, levelVipShow, isDownloaded, false, isNew, createdTime, tagType
    )
}

/**
 * What the background panel shows in its sub-list: the backgrounds of the chosen category, the
 * path of the one to select (if any) and the category to highlight.
 */
data class BackgroundsState(
    val backgroundItems: List<PatternItem>,
    val selectedPath: String,
    val highlightBucketId: String,
)
