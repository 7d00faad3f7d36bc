/*
 * Adapts an ad view's callbacks to the NativeAdInteraction interface. Asset and tracking JSON are
 * passed straight through, clicks go to the wrapped callbacks together with the stored container,
 * and touches are forwarded as they are.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdClickDelegate implements NativeAdInteraction {
    public final AdViewCallbacks nativeAd;
    public final ViewGroup container;

    public AdClickDelegate(final AdViewCallbacks nativeAd, final ViewGroup container) {
        this.nativeAd = nativeAd;
        this.container = container;
    }

    @Override
    public final JSONObject getAssetJson() {
        return nativeAd.getAssetJson();
    }

    @Override
    public final JSONObject getTrackingJson() {
        return nativeAd.getTrackingJson();
    }

    // clicks only when one of the clickable asset keys has a view
    @Override
    public final void performClick() {
        final List<String> clickKeys = NativeAdAssets.CLICKABLE_ASSET_KEYS;
        // A null asset-view map means no click is sent.
        final Map assetViews = nativeAd.getAssetViews();
        if (assetViews == null) {
            return;
        }
        // The first clickable key that has a view triggers one onClick and ends the loop, so one
        // call sends at most one click.
        for (String key : clickKeys) {
            if (assetViews.get(key) != null) {
                nativeAd.onClick(container);
                return;
            }
        }
    }

    @Override
    public final void forwardTouch(MotionEvent event) {
        // The touch goes on with a null view argument.
        nativeAd.onTouch(null, event);
    }
}
