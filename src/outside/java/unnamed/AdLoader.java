/*
 * Interface for ad initialization, loading and showing. Each call takes a Context and reports back
 * through listener or callback objects.
 */
package unnamed;

import android.content.Context;

public interface AdLoader {
   void initialize(Context context, boolean enabled, InitializationListener listener);

   void loadAd(Context context, String adUnitId, AdRequest request, InitializationListener listener);

   void showAd(Context context, AdRequest request, AdCallback callback, ShowListener showListener);

   void loadAdWithRequest(Context context, String adUnitId, AdRequest request, AdCallback callback, ShowListener showListener);
}
