package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Whether a view went through a layout since it was last attached. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static boolean isLaidOut(View view) {
        return ViewCompat.isLaidOut(view);
    }
}
