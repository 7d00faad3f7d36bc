package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Ties a shown dialog to a fragment, so the dialog is dismissed when the fragment is destroyed
 * and never outlives its window.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * A null dialog is ignored.
     */
    public static void attach(Fragment fragment, Dialog dialog) {
        if (dialog == null) {
            return;
        }
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                owner.getLifecycle().removeObserver(this);
            }
        });
    }
}
