package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A mirror layout: the view split into columns x rows equal pieces that all show the same image,
 * every second column mirrored left to right and every second row mirrored top to bottom, so the
 * pieces reflect each other across their shared edges (2 x 1 mirrors left and right halves, 1 x 2
 * top and bottom, 2 x 2 all four quarters).
 */
public class MirrorLayout {
    public final int columns;
    public final int rows;
    private final List<PieceInfo> pieces = new ArrayList<>();

    public MirrorLayout(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Lays the pieces out for a view of the given size.
     */
    public final void updateSize(int width, int height) {
        pieces.clear();
        float pieceWidth = (float) width / columns;
        float pieceHeight = (float) height / rows;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                pieces.add(new PieceInfo(column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight,
                        column % 2 == 1, row % 2 == 1));
            }
        }
    }

    public final List<PieceInfo> getPieces() {
        return pieces;
    }
}
