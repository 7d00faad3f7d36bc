/*
 * Builds and starts an ad load from the parts given to the constructor. renderAd first fills the
 * request config builder with the request, extras and a RequestContext, and adds the visibility
 * helper when a feature flag is on. It then builds a component from bannerProvider with that
 * config plus the stored listener, consent flags, sizes, media module and container module, and
 * returns the result of loading one request from its AdLoader.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

public final class AdRendererBuilder extends AdRendererBuilderBase {
    public final AdComponentFactory bannerProvider;
    public final AdRequestConfigBuilder requestFactory;
    public final AdEventListener eventListener;
    public final Provider3 consentFlags;
    public final AdSizeConfig adSizes;
    public final MediaRouteHandler mediaRouter;
    public final ViewGroup container;
    public final ViewBinder viewBinder;
    public final InterceptorPipeline impressionTracker;
    public final VisibilityHelper visibilityHelper;

    public AdRendererBuilder(AdComponentFactory bannerProvider, AdRequestConfigBuilder requestFactory, AdEventListener eventListener, Provider3 consentFlags, AdSizeConfig adSizes, MediaRouteHandler mediaRouter, ViewGroup container, ViewBinder viewBinder, InterceptorPipeline impressionTracker, VisibilityHelper visibilityHelper) {
        this.bannerProvider = bannerProvider;
        this.requestFactory = requestFactory;
        this.eventListener = eventListener;
        this.consentFlags = consentFlags;
        this.adSizes = adSizes;
        this.mediaRouter = mediaRouter;
        this.container = container;
        this.viewBinder = viewBinder;
        this.impressionTracker = impressionTracker;
        this.visibilityHelper = visibilityHelper;
    }

    @Override
    public final PendingAdResult renderAd(ConfigHolder2 adInfo, Bundle options, ConfigHolder templateInfo, RequestSpec spec) {
        // requestFactory is held by the instance, so each call reconfigures the same builder
        // before build() is called below.
        AdRequestConfigBuilder requestBuilder = this.requestFactory;
        requestBuilder.setAdRequest(adInfo);
        requestBuilder.setExtras(options);
        requestBuilder.setRequestContext(new RequestContext(spec, templateInfo, this.impressionTracker));
        ConfigFlag flag = FeatureFlags.VISIBILITY_HELPER_ENABLED;
        // The flag is read on every call, so a change to it applies from the next render.
        if ((Boolean) FlagStore.getInstance().getValue(flag)) {
            this.requestFactory.setVisibilityHelper(this.visibilityHelper);
        }

        AdComponentBuilder componentBuilder = this.bannerProvider.newComponentBuilder();
        // build() runs only after all the request settings above, so the component receives the
        // finished config.
        componentBuilder.setRequestConfig(this.requestFactory.build());
        componentBuilder.setConsentFlags(this.consentFlags);
        componentBuilder.setEventListener(this.eventListener);
        componentBuilder.setAdSizes(this.adSizes);
        componentBuilder.setMediaModule(new MediaViewModule(this.mediaRouter, this.viewBinder));
        componentBuilder.setContainerModule(new ContainerModule(this.container));
        AdLoader loader = componentBuilder.build().getAdLoader();
        // Returns the pending result of the load rather than waiting for the ad itself.
        return loader.load(loader.createRequest());
    }
}
