/*
 * Subclass of gkb that hands its Activity to the gkb constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHelper extends gkb {

    public ActivityHelper(Activity activity) {
        super(activity);
    }
}
