package unnamed;

import com.dorvetor.familyphotoframe.R;

/**
 * String ids the code reads through this holder.
 */
public final class StringIds {
    public static final int pager_filter = R.string.pager_filter;
    public static final int pager_adjust = R.string.pager_adjust;

    private StringIds() {
    }
}
