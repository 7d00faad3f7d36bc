/*
 * Holds one process-wide Context in a shared singleton. A context passed in is replaced by its
 * application context before it is stored, and null clears the stored value.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder2 {
   public static final AppContextHolder2 instance = new AppContextHolder2();
   public Context appContext;

   public final Context getAppContext() {
      return this.appContext;
   }

   public final void setAppContext(Context context) {
      Context applicationContext;
      if (context != null) {
         // Storing the application context rather than the given one keeps an Activity from being
         // held by this long-lived field.
         applicationContext = context.getApplicationContext();
      } else {
         applicationContext = null;
      }

      this.appContext = applicationContext;
   }

   public static AppContextHolder2 getInstance() {
      return instance;
   }
}
