/*
 * Reacts to event maps for an ad presenter: only an eventName of "_ac" counts. That event notifies
 * the presenter's listener and, when the click-tracking flag reads true, records a click, plus a
 * click group if "sccg" is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener implements EventHandler {
    /**
     * Held weakly so this listener does not keep the presenter alive; once the presenter is
     * collected, events are ignored.
     */
    public final WeakReference presenterRef;

    public AdClickListener(AdPresenter adPresenter, AdBinding adBinding) {
        this.presenterRef = new WeakReference(adPresenter);
    }

    @Override
    public final void handleEvent(Object obj, Map map) {
        AdPresenter adPresenter = (AdPresenter) this.presenterRef.get();
        if (adPresenter != null && "_ac".equals(map.get("eventName"))) {
            AdPresenter.getListener(adPresenter).onAdClicked();
            if (((Boolean) MobileAdsSingleton.getInstance().getFlag(FeatureFlags.clickTrackingFlag)).booleanValue()) {
                AdPresenter.getTracker(adPresenter).trackClick();
                if (!TextUtils.isEmpty((CharSequence) map.get("sccg"))) {
                    AdPresenter.getTracker(adPresenter).trackClickGroup();
                }
            }
        }
    }
}
