/*
 * Static helper with no instances; it converts dp to whole pixels.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Density conversions on a context's display metrics.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates: 10 dp at density 2.625 gives 26.25, which is returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
