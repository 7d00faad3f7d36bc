package unnamed

import android.graphics.Paint
import android.graphics.Path
import android.util.Size

/**
 * One stroke of BrushDrawingView: its paint and path, the path as drawn (originPath), the size of
 * the view it was drawn in and the stroke width it was drawn with. onSizeChanged rebuilds path from
 * originPath, scaled from size to the new view size.
 */
class LinePath(
    val p: Paint,
    var path: Path,
    val originPath: Path,
    val size: Size,
    val strokeWidth: Float
) {
    /** A copy of a stroke as it stands now: its current path becomes the origin. */
    constructor(p: Paint, path: Path) : this(p, path, Path(path), Size(1, 1), p.strokeWidth)
}
