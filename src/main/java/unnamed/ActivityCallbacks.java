/*
 * Adapts two optional functions to the activity lifecycle listener, so a caller can react only to
 * an activity being created or resumed. Each function gets the Activity, and its return value is
 * dropped. A null function is skipped. The other five lifecycle events are accepted and do
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
   public final Function1 createdCallback;
   public final Function1 resumedCallback;

   public ActivityCallbacks(Function1 createdCallback, Function1 resumedCallback) {
      this.createdCallback = createdCallback;
      this.resumedCallback = resumedCallback;
   }

   // Bits 1 and 2 of mask leave the created and resumed callbacks unset.
   public ActivityCallbacks(Function1 createdCallback, Function1 resumedCallback, int mask, DefaultConstructorMarker marker) {
      // For mask 3 both callbacks become null and the listener reacts to nothing, while mask 1
      // keeps only the resumed callback.
      this((mask & 1) != 0 ? null : createdCallback, (mask & 2) != 0 ? null : resumedCallback);
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      if (this.createdCallback != null) {
         // The saved-state bundle is not passed on; the callback sees only the activity.
         this.createdCallback.invoke(activity);
      }

   }

   @Override
   public void onActivityResumed(Activity activity) {
      if (this.resumedCallback != null) {
         this.resumedCallback.invoke(activity);
      }

   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityPaused(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
