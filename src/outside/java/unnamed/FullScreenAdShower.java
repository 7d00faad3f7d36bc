/*
 * Shows a full-screen ad in an activity and reports its outcome to a callback.
 */
package unnamed;

import android.app.Activity;

public interface FullScreenAdShower {

    public interface AdResultCallback {
        void onResult(AdResult adResult);
    }

    void show(Activity activity, AdResultCallback adResultCallback);
}
