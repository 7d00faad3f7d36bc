package unnamed;

import android.content.Context;

/**
 * Plain grids for photo counts that have no template family of their own (count 1 to 3, 6 to 10,
 * 12, 16, 18, 20). Variant 0 is rows of near-equal length, variant 1 a row of columns and variant 2
 * a column of rows; a single photo gets one cell.
 */
public final class GridTemplateLayout extends BaseLayout {
    public final int count;

    public GridTemplateLayout(Context context, int count, int variant) {
        super(context, variant);
        this.count = count;
    }

    /**
     * The variants that make sense for the count: the one cell for a single photo, columns and rows
     * for two (a grid of two is a row of columns), all three up to four photos, and only the grid
     * above, where stripes would get too thin.
     */
    public static int[] variants(int count) {
        if (count <= 1) {
            return new int[]{0};
        }
        if (count == 2) {
            return new int[]{1, 2};
        }
        return count <= 4 ? new int[]{0, 1, 2} : new int[]{0};
    }

    @Override
    public void initialize() {
        if (count <= 1) {
            return;
        }
        switch (getIndex()) {
            case 1:
                splitEvenly(0, count, Guideline2.Orientation.VERTICAL);
                break;
            case 2:
                splitEvenly(0, count, Guideline2.Orientation.HORIZONTAL);
                break;
            default:
                int rows = Math.round((float) Math.sqrt(count));
                splitEvenly(0, rows, Guideline2.Orientation.HORIZONTAL);
                // Rows are split from the bottom up: the cells of a split row sort after the
                // rows above it, which so keep their positions 0 to row - 1.
                for (int row = rows - 1; row >= 0; row--) {
                    int columns = count / rows + (row < count % rows ? 1 : 0);
                    splitEvenly(row, columns, Guideline2.Orientation.VERTICAL);
                }
                break;
        }
    }

    @Override
    public String getTemplatePath() {
        return "";
    }

    @Override
    public String getTemplateName() {
        return "grid_" + count + "_" + getIndex();
    }
}
