package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An ad slot in a mixed list (albums, fonts, templates, frames, languages...). It holds the native
 * ad once one has loaded; until then, and for premium users, the adapters collapse the slot.
 */
public final class AdItem {
    private NativeAd nativeAd;

    public AdItem(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public AdItem() {
        this(null);
    }

    // Bit 1 of mask leaves the slot without an ad.
    public AdItem(NativeAd nativeAd, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nativeAd);
    }

    public final NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
