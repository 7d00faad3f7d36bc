/*
 * Loads and prepares rewarded ads through a bidding adapter. load hands the adapter its data, then
 * picks the rewarded-interstitial or the plain rewarded call by the request format value, passing
 * the bid response, server parameters, ad request, wrapped context and a new callback. prepare
 * wires an adapter wrapper, the runner-built component and the waiter's listener together and
 * returns the component's ad.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RewardedRtbLoader implements RtbLoader {
    public final Context context;
    public final AdRunner adRunner;

    public RewardedRtbLoader(Context context, AdRunner adRunner) {
        this.context = context;
        this.adRunner = adRunner;
    }

    @Override
    public void load(RequestSpec spec, ConfigHolder config, AdapterEntry waiter) {
        try {
            ((AdapterInfo) waiter.adapter).setAdapterData(config.adapterData);
            // Format value 3 selects loadRewardedInterstitialAd; every other value falls to
            // loadRewardedAd.
            if (spec.params.request.format.value == 3) {
                ((AdapterInfo) waiter.adapter).loadRewardedInterstitialAd(config.bidResponse,
                        config.serverParameters.toString(),
                        spec.params.request.adRequest,
                        ObjectWrapper.wrap(context),
                        new RewardedCallback(this, waiter, null),
                        (AdsLoadCallback) waiter.listener);
            } else {
                ((AdapterInfo) waiter.adapter).loadRewardedAd(config.bidResponse,
                        config.serverParameters.toString(),
                        spec.params.request.adRequest,
                        ObjectWrapper.wrap(context),
                        new RewardedCallback(this, waiter, null),
                        (AdsLoadCallback) waiter.listener);
            }
        } catch (RemoteException e) {
            // A RemoteException from either call is logged and not rethrown, so load returns
            // normally.
            AdLog.error("Remote exception loading a rewarded RTB ad", e);
        }
    }

    @Override
    public Object prepare(RequestSpec spec, ConfigHolder decoded, AdapterEntry waiter) {
        RtbAdapterWrapper adapter = new RtbAdapterWrapper(decoded, (AdapterInfo) waiter.adapter, AdFormatType.REWARDED);
        AdRequestInfo wrapper = new AdRequestInfo(spec, decoded, waiter.adapterId);
        AdListenerBridge callback = new AdListenerBridge(adapter);
        AdComponent result = adRunner.build(wrapper, callback);
        // The loader and listener both come from the built component, so these steps must follow
        // adRunner.build.
        adapter.setLoader(result.loader());
        ((AdapterListener) waiter.listener).attach(result.adapterListener());
        return result.ad();
    }
}
