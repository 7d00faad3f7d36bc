package unnamed

import android.graphics.Bitmap

/**
 * A filter applied to one picture of an editor: the picture's index and path, the source bitmap
 * and the filtered one (null when the filter produced nothing).
 */
data class FilterResult(
    val index: Int,
    val uri: String?,
    val bitmap: Bitmap?,
    var translateBitmap: Bitmap?,
)
