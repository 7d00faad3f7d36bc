package com.library.admob.natives;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.dorvetor.familyphotoframe.R;

import unnamed.NativeAdSmallBinding;

/**
 * The small native ad of the list rows (album, fonts, templates): icon, headline, "Ad" badge,
 * stars and call to action, without media or body text.
 */
public final class NativeAdSmallView extends BaseNativeAdView {
    public final NativeAdSmallBinding binding;

    public NativeAdSmallView(@NotNull Context context) {
        this(context, null);
    }

    public NativeAdSmallView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.binding = NativeAdSmallBinding.inflate(getLayoutInflater(), this, true);
    }

    /** The stars show only when the ad has a rating. */
    @Override
    public void setNativeAd(@NotNull NativeAd nativeAd) {
        super.setNativeAd(nativeAd);
        Double starRating = nativeAd.getStarRating();
        if (starRating != null) {
            binding.adStars.setVisibility(View.VISIBLE);
            binding.adStars.setRating(starRating.floatValue());
        } else {
            binding.adStars.setVisibility(View.GONE);
        }
    }

    /**
     * In the shop's font list the call-to-action button takes the look of the row above's button:
     * the "Use" background after a downloaded font, the "Download" one otherwise.
     */
    public void setPreviousItemDownloaded(boolean previousDownloaded) {
        binding.adCallToAction.setBackgroundResource(previousDownloaded
                ? R.drawable.selector_background_download_v2 : R.drawable.selector_background_download_v3);
    }

    @Nullable
    @Override
    public ImageView getIconView() {
        return binding.adAppIcon;
    }

    @Nullable
    @Override
    public NativeAdView getAdView() {
        return binding.adView;
    }

    @Nullable
    @Override
    public MediaView getMediaView() {
        return null;
    }

    @Nullable
    @Override
    public AppCompatTextView getCallActionButtonView() {
        return binding.adCallToAction;
    }

    @Nullable
    @Override
    public RatingBar getStarView() {
        return binding.adStars;
    }

    @Nullable
    @Override
    public AppCompatTextView getSubTitleView() {
        return null;
    }

    @Nullable
    @Override
    public AppCompatTextView getTitleView() {
        return binding.adHeadline;
    }
}
