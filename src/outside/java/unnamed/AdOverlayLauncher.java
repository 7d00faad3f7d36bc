/*
 * Presents an ad as a full-screen overlay. Construction only stores its collaborators. showOverlay
 * reads the session from the appSettings future and either reuses the existing web view or builds
 * a fresh one. A fresh view is built only when the view needs replacement and the
 * RECREATE_OVERLAY_VIEW flag is on; viewBuilder then binds, tracks and loads it. The method then
 * gathers video and permission settings into a zzj, notifies the callback, packs everything into
 * an AdOverlayInfoParcel and hands it to OverlayStarter.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzcbt;

public final class AdOverlayLauncher implements AdOverlayPresenter {
    
    public final Context context;
    public final WebViewFactory webViewFactory;
    public final ConfigHolder2 adRequest;
    public final zzcbt adConfig;
    public final ConfigHolder adParams;
    public final ResultValue webView;
    public final FutureValue appSettings;
    public final VideoSettings videoController;
    public final boolean videoEnabled;
    
    public final MediaSpec mediaSpec;
    
    public AdOverlayLauncher(Context context, WebViewFactory webViewFactory, ConfigHolder2 adRequest, zzcbt adConfig, ConfigHolder adParams, FutureValue appSettings, ResultValue webView, VideoSettings videoController, boolean videoEnabled, MediaSpec mediaSpec) {
        this.context = context;
        this.webViewFactory = webViewFactory;
        this.adRequest = adRequest;
        this.adConfig = adConfig;
        this.adParams = adParams;
        this.appSettings = appSettings;
        this.webView = webView;
        this.videoController = videoController;
        this.videoEnabled = videoEnabled;
        this.mediaSpec = mediaSpec;
    }
    
    @Override
    public final void showOverlay(boolean isForeground, Context context, OverlayCallback callback) {
        // The session supplies the ad slot, the tracker and the message channel used further down,
        // so the overlay cannot be assembled before it is resolved.
        AdSessionComponent session = (AdSessionComponent) FutureUtils.getResult(this.appSettings);
        ResultValue webView = this.webView;
        
        try {
            ResultValue selected = null;
            // The existing view is kept unless it reports that it needs replacement and the
            // feature flag is enabled.
            if (!this.webView.needsReplacement()) {
                selected = this.webView;
                
            } else {
                ConfigKey value = FeatureFlags.RECREATE_OVERLAY_VIEW;
                if (!((Boolean) MobileAdsSingleton.getFlags().get(value)).booleanValue()) {
                    selected = this.webView;
                    
                } else {
                    // A replacement view gets no ad slot or content until SlotBinder and
                    // viewBuilder run, so those two steps must follow creation.
                    ResultValue overlay = this.webViewFactory.create(this.adRequest.viewSpec, null, null);
                    SlotBinder.bind(overlay, session.getAdSlot());
                    viewBuilder(this.context, overlay, session, this.adParams);
                    selected = overlay;
                }
            }
            webView = selected;
        } catch (WebViewException e) {
            Logger2.error("", e);
            return;
        }
        webView.setOverlayMode(true);
        boolean boolOrDefault = false;
        // The video controller is consulted only when video is enabled; otherwise the flag, camera
        // permission and video level fall back to false, false and 0.
        if (this.videoEnabled) {
            boolOrDefault = this.videoController.getFlagOrDefault(false);
        }
        ServiceLocator.getPreferences();
        Context context2 = this.context;
        boolean enabled = this.videoEnabled;
        
        boolean permitted = PermissionUtils.isPermitted(context2);
        boolean hasCameraPermission = (enabled ? this.videoController.hasCameraPermission() : false);
        float videoRequested = this.videoEnabled ? this.videoController.getVideoLevel() : 0.0f;
        boolean callToActionPresent = this.adParams.callToActionPresent;
        boolean fullScreen = this.adParams.fullScreenEnabled;
        zzj overlaySettings = new zzj(boolOrDefault, permitted, hasCameraPermission, videoRequested, -1, isForeground, callToActionPresent, fullScreen);
        // The callback hears onShow before the overlay activity is launched, and a null callback
        // is allowed.
        if (callback != null) {
            callback.onShow();
        }
        ServiceLocator.getNetworkMonitor();
        
        MessageChannel messages = session.getMessages();
        
        // The media spec reaches the overlay only when adParams enables it; otherwise null is
        // passed in its place.
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(
            null, messages, null, webView, this.adParams.orientation, this.adConfig, this.adParams.overlayUrl, overlaySettings, this.adParams.contentSource.body, this.adParams.contentSource.baseUrl, this.adRequest.requestTag,
            callback,
            this.adParams.mediaSpecEnabled
                ? this.mediaSpec
                : null);
        
        OverlayStarter.launch(context, overlayInfo, true);
    }
    
    /**
     * Prepares a freshly created overlay view. It attaches a helper to the view and registers the
     * view with the session tracker, passing the video controller only when video is enabled. It
     * then wires a load listener and a close action that refreshes the view, and finally loads the
     * body with its base URL. Loading comes last, so the listeners are in place before any content
     * arrives.
     */
    private void viewBuilder(Context context, ResultValue overlay, AdSessionComponent session, ConfigHolder params) {
        final OverlayViewHelper viewBuilder = new OverlayViewHelper();
        viewBuilder.bind(context, (View) overlay);
        session.getTracker().track(overlay, true,
            this.videoEnabled ?
                this.videoController : null);
        overlay.getClient().setLoadListener(new OverlayLoadListener(viewBuilder, overlay));
        overlay.getClient().setCloseAction(() -> overlay.refresh());
        overlay.loadContent(params.contentSource.body, params.contentSource.baseUrl, null);
    }
}
