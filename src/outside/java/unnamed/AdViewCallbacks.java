/*
 * Contract for an object that is also a click and touch listener, and that exposes ad views by
 * string key, content and banner views, ad data, config, extras and tracking maps.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

public interface AdViewCallbacks extends View.OnClickListener, View.OnTouchListener {

    void updateAdView(String key, View view, boolean value);

    View getAdView(String key);

    View getContentView();

    ck5 getAdData();

    FrameLayout getBannerContainer();

    String getAdUnitId();

    wf1 getAdWrapper();

    Map getAdViews();

    JSONObject getAdConfig();

    Map getExtras();

    JSONObject getResponseJson();

    Map getTrackingMap();
}
