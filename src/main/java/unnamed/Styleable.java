package unnamed;

import com.dorvetor.familyphotoframe.R;

/**
 * Attribute arrays the editor bars read by position (obtainStyledAttributes).
 */
public final class Styleable {
    public static final int[] BottomView = R.styleable.BottomView;
    public static final int[] BottomItemView = R.styleable.BottomItemView;

    private Styleable() {
    }
}
