/*
 * A native ad view that inflates one of several layouts chosen by the ad mode and hands that
 * layout's child views to the base class through overridden getters. The constructor inflates
 * exactly one binding, attached to this view, according to getAdsMode(), and the other binding
 * fields stay null. Each getter reads a lazy field that switches on the mode again and takes the
 * matching view from that binding, so a mode whose layout lacks a view yields null. setNativeAd
 * lets the base class handle the ad first, then shows or hides the rating bar.
 */
package com.library.admob.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdsMode;
import unnamed.BackgroundBinding;
import unnamed.DefaultBinding;
import unnamed.FrameBinding;
import unnamed.HomeBinding;
import kotlin.Lazy;
import unnamed.StickerBinding;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class NativeAdMediumView extends BaseNativeAdView {

    /**
     * Only the binding matching the mode at construction is assigned. Each lazy field below
     * null-checks its binding, so reading the wrong one gives null rather than throwing.
     */
    public DefaultBinding defaultBinding;
    public HomeBinding homeBinding;
    public FrameBinding frameBinding;
    public BackgroundBinding backgroundBinding;
    public StickerBinding stickerBinding;

    /**
     * Kotlin's lazy runs this once on the first getValue and caches the result, null included, so
     * the getters must not be read before the constructor has assigned a binding, or null would
     * stick for good.
     */
    public final Lazy titleView = LazyKt.lazy(new Function0() {
        public final AppCompatTextView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.titleView : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.titleView : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.titleView : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.titleView : null;
                default:
                    return defaultBinding != null ? defaultBinding.titleView : null;
            }
        }
    });

    /**
     * The default layout is given no subtitle here, so in that mode getSubTitleView always returns
     * null.
     */
    public final Lazy subTitleView = LazyKt.lazy(new Function0() {
        public final AppCompatTextView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.subTitleView : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.subTitleView : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.subTitleView : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.subTitleView : null;
                default:
                    return null;
            }
        }
    });

    /**
     * Read twice by setNativeAd; the lazy cache returns the same RatingBar instance both times.
     */
    public final Lazy starView = LazyKt.lazy(new Function0() {
        public final RatingBar invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.ratingBar : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.ratingBar : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.ratingBar : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.ratingBar : null;
                default:
                    return defaultBinding != null ? defaultBinding.ratingBar : null;
            }
        }
    });

    public final Lazy iconView = LazyKt.lazy(new Function0() {
        public final AppCompatImageView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.iconView : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.iconView : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.iconView : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.iconView : null;
                default:
                    return defaultBinding != null ? defaultBinding.iconView : null;
            }
        }
    });

    public final Lazy callActionButtonView = LazyKt.lazy(new Function0() {
        public final AppCompatTextView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.callActionButton : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.callActionButton : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.callActionButton : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.callActionButton : null;
                default:
                    return defaultBinding != null ? defaultBinding.callActionButton : null;
            }
        }
    });

    /**
     * Resolves the NativeAdView container inside whichever layout was inflated, following the same
     * mode switch as the other fields.
     */
    public final Lazy adView = LazyKt.lazy(new Function0() {
        public final NativeAdView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return homeBinding != null ? homeBinding.nativeAdView : null;
                case FRAME:
                    return frameBinding != null ? frameBinding.nativeAdView : null;
                case STICKER:
                    return stickerBinding != null ? stickerBinding.nativeAdView : null;
                case BACKGROUND:
                    return backgroundBinding != null ? backgroundBinding.nativeAdView : null;
                default:
                    return defaultBinding != null ? defaultBinding.nativeAdView : null;
            }
        }
    });

    /**
     * Only FRAME and the default layout supply a MediaView; HOME, STICKER and BACKGROUND always
     * resolve to null.
     */
    public final Lazy mediaView = LazyKt.lazy(new Function0() {
        public final MediaView invoke() {
            switch (getAdsMode()) {
                case HOME:
                    return null;
                case FRAME:
                    return frameBinding != null ? frameBinding.mediaView : null;
                case STICKER:
                    return null;
                case BACKGROUND:
                    return null;
                default:
                    return defaultBinding != null ? defaultBinding.mediaView : null;
            }
        }
    });

    public NativeAdMediumView(@NotNull Context context) {
        // Delegates with no attributes, so both constructors run the same inflation.
        this(context, null);
    }

    public NativeAdMediumView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // Each binding is inflated with attachToParent set to true, so its root becomes a child of
        // this view, and the mode read here should match the one the lazy fields read later.
        switch (getAdsMode()) {
            case HOME:
                homeBinding = HomeBinding.inflate(getLayoutInflater(), this, true);
                break;
            case FRAME:
                frameBinding = FrameBinding.inflate(getLayoutInflater(), this, true);
                break;
            case STICKER:
                stickerBinding = StickerBinding.inflate(getLayoutInflater(), this, true);
                break;
            case BACKGROUND:
                backgroundBinding = BackgroundBinding.inflate(getLayoutInflater(), this, true);
                break;
            default:
                defaultBinding = DefaultBinding.inflate(getLayoutInflater(), this, true);
                break;
        }
    }

    @Override
    public void setNativeAd(@NotNull NativeAd nativeAd) {
        // The base class gets the ad first; only the rating bar is handled here.
        super.setNativeAd(nativeAd);
        Double starRating = nativeAd.getStarRating();
        // A missing rating hides the bar with GONE so it takes no layout space; a present one is
        // shown and set, for example 4.5 becomes 4.5f.
        if (starRating != null) {
            View starView = getStarView();
            if (starView != null) {
                starView.setVisibility(View.VISIBLE);
            }
            RatingBar starView1 = getStarView();
            if (starView1 != null) {
                starView1.setRating((float) starRating.doubleValue());
            }
        } else {
            View starView = getStarView();
            if (starView != null) {
                starView.setVisibility(View.GONE);
            }
        }
    }

    @Nullable
    @Override
    public ImageView getIconView() {
        // Each getter unwraps its lazy field and casts it to the declared type, returning null
        // when the current mode's layout has no such view.
        return (ImageView) this.iconView.getValue();
    }

    @Nullable
    @Override
    public NativeAdView getAdView() {
        return (NativeAdView) this.adView.getValue();
    }

    @Nullable
    @Override
    public MediaView getMediaView() {
        return (MediaView) this.mediaView.getValue();
    }

    @Nullable
    @Override
    public AppCompatTextView getCallActionButtonView() {
        return (AppCompatTextView) this.callActionButtonView.getValue();
    }

    @Nullable
    @Override
    public RatingBar getStarView() {
        return (RatingBar) this.starView.getValue();
    }

    @Nullable
    @Override
    public AppCompatTextView getSubTitleView() {
        return (AppCompatTextView) this.subTitleView.getValue();
    }

    @Nullable
    @Override
    public AppCompatTextView getTitleView() {
        return (AppCompatTextView) this.titleView.getValue();
    }
}
