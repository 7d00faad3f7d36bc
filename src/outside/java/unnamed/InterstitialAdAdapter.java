/*
 * Connects an interstitial ad to the adapter interface. load passes the context, the configured ad
 * unit id, the request and the helper's load callback to h33.b. show hands the stored ad object
 * the activity and the helper's show callback, or reports an error built from the config when none
 * is stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAdAdapter extends BaseAdAdapter implements AdAdapterInterface {
    public InterstitialAdAdapter(Context context, AdConfig adConfig, AdHelper adHelper, ErrorReporter errorReporter, AdEventListener adEventListener) {
        super(context, adHelper, adConfig, errorReporter);
        // Both show and load cast the helper back to InterstitialAdHelper to reach its callbacks.
        this.helper = new InterstitialAdHelper(adEventListener, this);
    }

    @Override // unnamed.AdAdapterInterface
    public void show(Activity activity) {
        Object obj = this.ad;
        if (obj != null) {
            ((h33) obj).d(activity, ((InterstitialAdHelper) this.helper).getShowCallback());
        } else {
            this.errorReporter.handleError(AdErrorFactory.create(this.config));
        }
    }

    @Override // unnamed.AdAdapterInterface
    public void load(AdRequest adRequest, AdLoadCallback adLoadCallback) {
        h33.b(this.context, this.config.getAdUnitId(), adRequest, ((InterstitialAdHelper) this.helper).getLoadCallback());
    }
}
