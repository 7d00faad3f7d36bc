/*
 * Watches a group of EditTexts and calls pe4.n with the view that lost focus once no field in the
 * group holds focus. 100 ms after attaching the listeners, pe4.s is applied to the first field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public abstract class FocusHelper {
    public static void attachFocusWatcher(EditText... edtTexts) {
        // An empty array does nothing, which also keeps edtTexts[0] in range below.
        if (edtTexts.length == 0) {
            return;
        }

        View.OnFocusChangeListener listener = (v, hasFocus) -> {

            for (EditText edtText : edtTexts) {
                // This also returns on focus gain, because the gaining field already holds focus.
                if (edtText.hasFocus()) return;
            }

            pe4.n(v, false);
        };

        for (EditText edtText : edtTexts) {
            edtText.setOnFocusChangeListener(listener);
        }

        edtTexts[0].postDelayed(() -> pe4.s(edtTexts[0], false), 100);
    }
}
