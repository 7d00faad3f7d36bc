package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Base of the numbered straight templates (template_N_st_*): a {@link SplitLayoutManager} that
 * knows its index inside the family. Each subclass builds its cells in initialize, choosing the
 * splits by getIndex().
 * <p>
 * The template classes name the split operations in several ways; the names below are those
 * names for the operations of SplitLayoutManager, so that every template reads as written.
 */
public abstract class BaseLayout extends SplitLayoutManager {

    public BaseLayout(Context context, int index) {
        super(context);
        this.index = index;
    }

    @Override
    public abstract void initialize();

    // Split cell idx by one line at ratio (splitAt).

    public final void addGuideline(int idx, Guideline2.Orientation orientation, float ratio) {
        splitAt(idx, orientation, ratio);
    }

    public final void addPercentGuideline(int idx, Guideline2.Orientation orientation, float ratio) {
        splitAt(idx, orientation, ratio);
    }

    public final void setPercent(int idx, Guideline2.Orientation orientation, float ratio) {
        splitAt(idx, orientation, ratio);
    }

    public final void splitCell(int idx, Guideline2.Orientation orientation, float ratio) {
        splitAt(idx, orientation, ratio);
    }

    // Split cell idx into count equal parts (splitEvenly).

    public final void connect(int idx, int count, Guideline2.Orientation orientation) {
        splitEvenly(idx, count, orientation);
    }

    public final void chain(int idx, int count, Guideline2.Orientation orientation) {
        splitEvenly(idx, count, orientation);
    }

    public final void addBarrier(int idx, int count, Guideline2.Orientation orientation) {
        splitEvenly(idx, count, orientation);
    }

    public final void addDivision(int idx, int count, Guideline2.Orientation orientation) {
        splitEvenly(idx, count, orientation);
    }

    public final void splitEqually(int idx, int count, Guideline2.Orientation orientation) {
        splitEvenly(idx, count, orientation);
    }

    // Split cell idx by rows horizontal and cols vertical lines into a grid (splitInto).

    public final void connect(int idx, int rows, int cols) {
        splitInto(idx, rows, cols);
    }

    public final void addChain(int idx, int rows, int cols) {
        splitInto(idx, rows, cols);
    }

    public final void addSpan(int idx, int rows, int cols) {
        splitInto(idx, rows, cols);
    }

    public final void splitGrid(int idx, int rows, int cols) {
        splitInto(idx, rows, cols);
    }

    public final void splitIntoGrid(int idx, int rows, int cols) {
        splitInto(idx, rows, cols);
    }

    // Split cell idx into four by a horizontal and a vertical line (splitWith, splitUniform).

    public final void addRatio(int idx, float horizontalRatio, float verticalRatio) {
        splitWith(idx, horizontalRatio, verticalRatio);
    }

    public final void setBias(int idx, float horizontalRatio, float verticalRatio) {
        splitWith(idx, horizontalRatio, verticalRatio);
    }

    public final void splitCross(int idx, float horizontalRatio, float verticalRatio) {
        splitWith(idx, horizontalRatio, verticalRatio);
    }

    public final void splitWithRatios(int idx, float horizontalRatio, float verticalRatio) {
        splitWith(idx, horizontalRatio, verticalRatio);
    }

    public final void centerAt(int idx, float ratio) {
        splitUniform(idx, ratio);
    }

    public final void setMargin(int idx, float ratio) {
        splitUniform(idx, ratio);
    }

    public final void adjustCell(int idx, float ratio) {
        splitUniform(idx, ratio);
    }

    public final void splitWithRatio(int idx, float ratio) {
        splitUniform(idx, ratio);
    }

    // Split cell idx into five cells turning round a centre one (splitRegions).

    public final void splitCell(int idx) {
        splitRegions(idx);
    }

    // Keep only the cells at the given positions (retainWidgets).

    public final void setBarrier(List<Integer> positions) {
        retainWidgets(positions);
    }

    public final void setCellIndices(List<Integer> positions) {
        retainWidgets(positions);
    }
}
