package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.WindowManager;

public abstract class ActivityExtensions {
    /**
     * Runs before the content is set: the window resizes for the soft keyboard, so text fields and
     * bottom panels stay above it.
     */
    public static final void setupWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /** Sizes a shown dialog to 0.9 of the screen width, as DialogUtils does. */
    public static final void styleDialog(Activity activity, Dialog dialog) {
        DialogUtils.setWidthRatio(activity, dialog, DialogUtils.DEFAULT_WIDTH_RATIO);
    }
}
