/*
 * Deferred lifecycle event: it holds an activity and its state bundle, and dispatch hands both to
 * the given callbacks object's onActivitySaveInstanceState.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class InstanceStateSaver implements LifecycleAction {
   public final Activity activity;
   public final Bundle bundle;

   public InstanceStateSaver(LifecycleForwarder forwarder, Activity activity, Bundle bundle) {
      this.activity = activity;
      this.bundle = bundle;
   }

   @Override
   public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivitySaveInstanceState(this.activity, this.bundle);
   }
}
