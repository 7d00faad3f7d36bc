package unnamed;

import android.app.Activity;
import android.app.Dialog;

public abstract class DialogExtensions {
    /** Sizes the dialog as DialogUtils does; bit 2 of mask gives the default ratio, 0.9. */
    public static final void setupWindow(Activity activity, Dialog dialog, float ratio, int mask, Object marker) {
        DialogUtils.resizeDialog$default(activity, dialog, ratio, mask, marker);
    }
}
