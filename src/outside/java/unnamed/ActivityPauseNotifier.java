/*
 * Keeps the given activity and reports it as paused to whatever lifecycle callbacks are passed to
 * notifyPaused.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseNotifier implements ActivityListener {
  public final Activity activity;

  public ActivityPauseNotifier(ActivityHost host, Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void notifyPaused(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityPaused(activity);
  }
}
