/*
 * Describes one playback window of a timeline: its manifest, media item, live configuration,
 * timing and period range, with value equality over those fields. The static block builds a
 * default media item with an empty URI, thirteen short field keys and a shared creator. A window
 * is reused by calling setWindow, which overwrites its fields and returns the same instance for
 * chaining. hasLiveConfiguration relies on isLive and liveConfiguration being changed together, as
 * setWindow does.
 */
package unnamed;

import android.net.Uri;

public final class TimelineWindow {
    /**
     * DEFAULT_MANIFEST is the manifest of a window never set; it is a bare Object, so equality
     * with it is identity.
     */
    public static final Object DEFAULT_MANIFEST = new Object();
    public static final Object PLACEHOLDER_OBJECT = new Object();
    public static final MediaItem MEDIA_ITEM;
    public static final String FIELD_KEY_1;
    public static final String FIELD_KEY_2;
    public static final String FIELD_KEY_3;
    public static final String FIELD_KEY_4;
    public static final String FIELD_KEY_5;
    public static final String FIELD_KEY_6;
    public static final String FIELD_KEY_7;
    public static final String FIELD_KEY_8;
    public static final String FIELD_KEY_9;
    public static final String FIELD_KEY_10;
    public static final String FIELD_KEY_11;
    public static final String FIELD_KEY_12;
    public static final String FIELD_KEY_13;
    public static final InstanceCreator CREATOR;
    public Object tag;
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean isLive;
    public LiveConfiguration liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public Object manifest = DEFAULT_MANIFEST;
    public MediaItem mediaItem = MEDIA_ITEM;

    static {
        MediaItemBuilder builder = new MediaItemBuilder();
        builder.setMediaId("androidx.media3.common.Timeline");
        builder.setUri(Uri.EMPTY);
        MEDIA_ITEM = builder.build();
        // The keys are base-36 strings of 1 to 13, so keys 1 to 9 are the digits and keys 10 to 13
        // become "a" to "d", each one character long.
        FIELD_KEY_1 = Integer.toString(1, 36);
        FIELD_KEY_2 = Integer.toString(2, 36);
        FIELD_KEY_3 = Integer.toString(3, 36);
        FIELD_KEY_4 = Integer.toString(4, 36);
        FIELD_KEY_5 = Integer.toString(5, 36);
        FIELD_KEY_6 = Integer.toString(6, 36);
        FIELD_KEY_7 = Integer.toString(7, 36);
        FIELD_KEY_8 = Integer.toString(8, 36);
        FIELD_KEY_9 = Integer.toString(9, 36);
        FIELD_KEY_10 = Integer.toString(10, 36);
        FIELD_KEY_11 = Integer.toString(11, 36);
        FIELD_KEY_12 = Integer.toString(12, 36);
        FIELD_KEY_13 = Integer.toString(13, 36);
        CREATOR = TimelineWindowCreator.INSTANCE;
    }

    public TimelineWindow() {
    }

    /**
     * Overwrites this window in place and returns it. The manifest, media item, seekable and
     * dynamic flags, live configuration and duration come from the arguments; the tag, the three
     * wall-clock times, the default position, both period indices and isPlaceholder are set to
     * fixed values on every call.
     */
    public final TimelineWindow setWindow(Object manifest, MediaItem mediaItem, Object tag, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long startOffsetUs) {
        this.manifest = manifest;
        if (mediaItem == null) {
            // A null media item falls back to MEDIA_ITEM, which keeps hashCode from dereferencing
            // null for windows set here.
            mediaItem = MEDIA_ITEM;
        }
        this.mediaItem = mediaItem;
        this.tag = null;
        // The three times share the same sentinel value.
        this.presentationStartTimeMs = -9223372036854775807L;
        this.windowStartTimeMs = -9223372036854775807L;
        this.elapsedRealtimeEpochOffsetMs = -9223372036854775807L;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        // isLive is derived from the configuration, so the state check in hasLiveConfiguration
        // holds.
        this.isLive = liveConfiguration != null;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = 0L;
        this.durationUs = durationUs;
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = 0;
        this.isPlaceholder = false;
        return this;
    }

    public final boolean hasLiveConfiguration() {
        // The state assertion fails if isLive was written directly and no longer matches the
        // configuration.
        Assertions.checkState(this.isLive == (this.liveConfiguration != null));
        return this.liveConfiguration != null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TimelineWindow.class != obj.getClass()) {
            return false;
        }
        TimelineWindow timelineWindow = (TimelineWindow) obj;
        // The tag, defaultPositionUs and isLive play no part in equality.
        return DeviceInfo.areEqual(this.manifest, timelineWindow.manifest) && DeviceInfo.areEqual(this.mediaItem, timelineWindow.mediaItem) && DeviceInfo.areEqual(null, null) && DeviceInfo.areEqual(this.liveConfiguration, timelineWindow.liveConfiguration) && this.presentationStartTimeMs == timelineWindow.presentationStartTimeMs && this.windowStartTimeMs == timelineWindow.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == timelineWindow.elapsedRealtimeEpochOffsetMs && this.isSeekable == timelineWindow.isSeekable && this.isDynamic == timelineWindow.isDynamic && this.isPlaceholder == timelineWindow.isPlaceholder && this.durationUs == timelineWindow.durationUs && this.firstPeriodIndex == timelineWindow.firstPeriodIndex && this.lastPeriodIndex == timelineWindow.lastPeriodIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int mediaItemHash = this.mediaItem.hashCode();
        LiveConfiguration liveConfiguration = this.liveConfiguration;
        long presentationStart = this.presentationStartTimeMs;
        long windowStart = this.windowStartTimeMs;
        long elapsedOffset = this.elapsedRealtimeEpochOffsetMs;
        long duration = this.durationUs;
        // Folds the same fields that equals compares, starting from 217 and multiplying by 31 per
        // step (961 is 31 squared), so equal windows get equal hashes. Each long is mixed by
        // XORing its high and low halves.
        return (((((((((((((this.manifest == null ? 0 : this.manifest.hashCode()) + 217) * 31 + mediaItemHash) * 961 + (liveConfiguration == null ? 0 : liveConfiguration.hashCode())) * 31 + (int) (presentationStart ^ (presentationStart >>> 32))) * 31 + (int) (windowStart ^ (windowStart >>> 32))) * 31 + (int) (elapsedOffset ^ (elapsedOffset >>> 32))) * 31 + (this.isSeekable ? 1 : 0)) * 31 + (this.isDynamic ? 1 : 0)) * 31 + (this.isPlaceholder ? 1 : 0)) * 961 + (int) (duration ^ (duration >>> 32))) * 31 + this.firstPeriodIndex) * 31 + this.lastPeriodIndex) * 31;
    }
}
