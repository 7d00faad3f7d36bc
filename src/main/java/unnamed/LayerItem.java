package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.vn.ralralor.entities.FilterInputSource;

/**
 * One photo layer of a canvas, as a renderer needs it to draw the picture again at full size: the
 * image file, its filter, the matrix that places it, the rectangle it is shown in and the outline
 * it is clipped to.
 */
public final class LayerItem {
    private final String imagePath;
    private final FilterInputSource filterInputSource;
    private final Matrix matrix;
    private final RectF bounds;
    private final Path path;

    public LayerItem(String imagePath, FilterInputSource filterInputSource, Matrix matrix, RectF bounds, Path path) {
        this.imagePath = imagePath;
        this.filterInputSource = filterInputSource;
        this.matrix = matrix;
        this.bounds = bounds;
        this.path = path;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final FilterInputSource getFilterInputSource() {
        return filterInputSource;
    }

    public final Matrix getMatrix() {
        return matrix;
    }

    public final RectF getBounds() {
        return bounds;
    }

    public final Path getPath() {
        return path;
    }
}
