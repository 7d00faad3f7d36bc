package unnamed;

import com.dorvetor.familyphotoframe.R;

/**
 * Layout ids the code reads through this holder.
 */
public final class LayoutIds {
    public static final int fragment_filter_category = R.layout.fragment_filter_category;

    private LayoutIds() {
    }
}
