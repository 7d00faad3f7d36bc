package unnamed;

import com.dorvetor.familyphotoframe.R;

/**
 * Attribute arrays the app's views read by position (obtainStyledAttributes).
 */
public final class StyleableRes {
    public static final int[] TextQAView = R.styleable.TextQAView;

    private StyleableRes() {
    }
}
