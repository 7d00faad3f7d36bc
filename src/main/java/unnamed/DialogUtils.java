package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sizes a shown dialog's window to a share of the screen width, its height wrapping the content.
 * A null dialog, or one without a window, is left alone.
 */
public abstract class DialogUtils {
    static final float DEFAULT_WIDTH_RATIO = 0.9f;

    public static final void setWidthRatio(Activity activity, Dialog dialog, float ratio) {
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * ratio);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Bit 2 of mask gives the default ratio, 0.9. */
    public static final void resizeDialog$default(Activity activity, Dialog dialog, float ratio, int mask, Object marker) {
        setWidthRatio(activity, dialog, (mask & 2) != 0 ? DEFAULT_WIDTH_RATIO : ratio);
    }
}
