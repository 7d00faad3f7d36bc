/*
 * The constructor builds the inflater before any subclass constructor body runs, so a subclass can
 * inflate its layout right after calling super. Each abstract getter may return null to skip that
 * asset. setNativeAd fills and registers the assets that are present, then hands the ad to the
 * NativeAdView last.
 */
package com.library.admob.natives;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvetor.familyphotoframe.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdsMode;

/**
 * A view that shows one native ad in its own layout. Subclasses inflate the layout and name its
 * asset views; setNativeAd fills them from the ad and registers them with the NativeAdView. The
 * layout comes from the adsMode attribute (AdsMode), read once here.
 */
public abstract class BaseNativeAdView extends FrameLayout {
    private final AdsMode adsMode;
    private final LayoutInflater layoutInflater;

    public BaseNativeAdView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.layoutInflater = LayoutInflater.from(context);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.BaseNativeAdView);
        // The attribute is used as an AdsMode ordinal, defaulting to 0 (the first constant), so
        // its values must follow the enum order. A value outside that range throws when the view
        // is built.
        this.adsMode = AdsMode.values()[typedArray.getInt(R.styleable.BaseNativeAdView_adsMode, 0)];
        // The TypedArray must be recycled once read and never used afterwards.
        typedArray.recycle();
    }

    @NotNull
    public final AdsMode getAdsMode() {
        return this.adsMode;
    }

    @NotNull
    public final LayoutInflater getLayoutInflater() {
        return this.layoutInflater;
    }

    @Nullable
    public abstract ImageView getIconView();

    @Nullable
    public abstract NativeAdView getAdView();

    @Nullable
    public abstract MediaView getMediaView();

    @Nullable
    public abstract AppCompatTextView getCallActionButtonView();

    @Nullable
    public abstract RatingBar getStarView();

    @Nullable
    public abstract AppCompatTextView getSubTitleView();

    @Nullable
    public abstract AppCompatTextView getTitleView();

    /**
     * Assets the ad lacks are hidden (the call to action only made invisible, so the row keeps its
     * height). The star rating is left to the subclass.
     */
    public void setNativeAd(@NotNull NativeAd nativeAd) {
        NativeAdView adView = getAdView();
        // Without a NativeAdView, nothing is filled or registered and the ad is not shown.
        if (adView == null) {
            return;
        }
        AppCompatTextView titleView = getTitleView();
        if (titleView != null) {
            titleView.setText(nativeAd.getHeadline());
            // A view registered here is the one the SDK treats as the ad's headline asset.
            adView.setHeadlineView(titleView);
        }
        AppCompatTextView subTitleView = getSubTitleView();
        if (subTitleView != null) {
            String body = nativeAd.getBody();
            // Only a null body hides the view; an empty body stays visible with no text.
            subTitleView.setVisibility(body == null ? View.GONE : View.VISIBLE);
            subTitleView.setText(body);
            adView.setBodyView(subTitleView);
        }
        AppCompatTextView callActionView = getCallActionButtonView();
        if (callActionView != null) {
            String callToAction = nativeAd.getCallToAction();
            callActionView.setVisibility(callToAction == null ? View.INVISIBLE : View.VISIBLE);
            callActionView.setText(callToAction);
            adView.setCallToActionView(callActionView);
        }
        ImageView iconView = getIconView();
        if (iconView != null) {
            NativeAd.Image icon = nativeAd.getIcon();
            iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
            // The drawable is cleared when there is no icon, so a reused view never shows the
            // previous ad's icon.
            iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
            adView.setIconView(iconView);
        }
        MediaView mediaView = getMediaView();
        if (mediaView != null) {
            mediaView.setMediaContent(nativeAd.getMediaContent());
            adView.setMediaView(mediaView);
        }
        RatingBar starView = getStarView();
        if (starView != null) {
            // The view is only registered here; setting the rating and its visibility is left to
            // the subclass.
            adView.setStarRatingView(starView);
        }
        // This comes after every asset view is registered, so the NativeAdView binds the ad with
        // all of them in place.
        adView.setNativeAd(nativeAd);
    }
}
