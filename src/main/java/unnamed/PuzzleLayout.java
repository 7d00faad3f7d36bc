package unnamed;

import android.graphics.RectF;

import java.util.List;

/**
 * A collage template as the puzzle views use it: cells (areas) for the photo pieces and the lines
 * between them. The view gives it its bounds, asks it to build its cells (initialize), then sets
 * padding and corner rounding and updates it whenever a line moves.
 */
public interface PuzzleLayout {

    int getPieceCount();

    FillArea getPieceArea(int index);

    /**
     * The movable lines between the cells.
     */
    List<Guideline2> getLines();

    /**
     * Width of the gap the lines leave between cells.
     */
    float getLineWidth();

    /**
     * Drops the cells and lines built by initialize.
     */
    void resetLayout();

    void setOuterBounds(RectF bounds);

    /**
     * Builds the cells inside the outer bounds.
     */
    void initialize();

    void setPadding(float padding);

    void setRadian(float radian);

    /**
     * Moves line end points and cells after a line has moved.
     */
    void updateLayout();

    /**
     * Recomputes how far each line may move and the order of the cells.
     */
    void updateLineMoves();

    boolean isLineMovable();

    /**
     * Name of the template; empty for the free layout (no template).
     */
    String getTemplateName();

    /**
     * Width to height ratio of the template, as "w:h".
     */
    String getRatioValue();

    float getPiecePadding();

    float getPieceRadian();

    /**
     * 0 for a special (mask) layout, including the free layout, 1 for a straight layout, 2 for a
     * slanted one.
     */
    int getTypeCode();
}
