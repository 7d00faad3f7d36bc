/*
 * Declares what a video ad view must support: event and ad listeners, the video source, size,
 * padding and mute state, playback and visibility control, and loading. The interface fixes no
 * call order between these methods.
 */
package unnamed;

import android.net.Uri;

public interface VideoAdView extends AdViewExtension, AdViewBase {
    void setEventListener(VideoEventListener eventListener);

    void setAdListener(VideoAdListener adListener);

    void release();

    void setMuted(boolean muted);

    void setVideoUri(Uri uri);

    boolean isPlaying();

    void setDimensions(int width, int height, boolean enabled);

    void setPadding(int width, int height);

    AdInfo getAdInfo();

    void show();

    void hide();

    /**
     * Takes every gateway and handler the view works with in one call, along with the ad info and
     * video options.
     */
    void load(AdViewBase view, AdEventGateway eventGateway, OverlayController overlayController, AppEventGateway value, InteractionGateway interactionGateway, boolean enabled, AdSizeHandler size, AdInfo adInfo, AdConfigHandler configHandler, OpenHandler openHandler, SignalHandler signalHandler, ReportingHandler reportingHandler, MonitorHandler monitorHandler, TrackingHandler trackingHandler, VideoOptions videoOptionsParcel, AdViewExtension extension, CustomClickHandler customClickHandler, ClickGateway clickGateway, RecorderHandler recorderHandler);

    void play();

    void stop();

    void setAutoPlay(boolean autoPlay);
}
