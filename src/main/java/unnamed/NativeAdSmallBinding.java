/*
 * View binding for a small native-ad layout. inflate builds the layout, and bind looks up six
 * required children by id and keeps them with the root, so callers can fill in the ad without
 * repeating lookups. bind fails fast with a NullPointerException that names the first missing id.
 * It also casts the given view to AspectRatioLayout, so the layout's root must be of that type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.ui.customview.AspectRatioLayout;

public final class NativeAdSmallBinding implements ViewBinding {
    public final AppCompatImageView adAppIcon;
    public final AppCompatTextView adAttribution;
    public final AppCompatTextView adCallToAction;
    public final AppCompatTextView adHeadline;
    public final RatingBar adStars;
    /**
     * Found as a child of the root by its own id; it is not the root itself.
     */
    public final NativeAdView adView;
    public final AspectRatioLayout root;

    public NativeAdSmallBinding(AspectRatioLayout root, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RatingBar ratingBar, NativeAdView nativeAdView) {
        this.root = root;
        this.adAppIcon = appCompatImageView;
        this.adAttribution = appCompatTextView;
        this.adCallToAction = appCompatTextView2;
        this.adHeadline = appCompatTextView3;
        this.adStars = ratingBar;
        this.adView = nativeAdView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public AspectRatioLayout getRoot() {
        return this.root;
    }

    public static NativeAdSmallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // The view is inflated with attachToRoot false, so it can be bound before it is added.
        // parent may be null only when z is false, because otherwise addView is called on it.
        View inflate = inflater.inflate(LayoutResourceIds.ad_native_small_font, parent, false);
        if (z) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static NativeAdSmallBinding bind(View view) {
        // i is updated before each lookup, so when a lookup returns null the thrown message names
        // that exact id. Lookups run in field order and stop at the first miss.
        int i = AdResourceIds.ad_app_icon_font;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = AdResourceIds.ad_attribution_font;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = AdResourceIds.ad_call_to_action_font;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = AdResourceIds.ad_headline_font;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView3 != null) {
                        i = AdResourceIds.ad_stars_font;
                        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(view, i);
                        if (ratingBar != null) {
                            i = AdResourceIds.ad_view_font;
                            NativeAdView nativeAdView = (NativeAdView) ViewBindings.findChildViewById(view, i);
                            if (nativeAdView != null) {
                                // The root cast runs only after every child is found. A root of
                                // another type throws ClassCastException here rather than the
                                // missing-view error.
                                return new NativeAdSmallBinding((AspectRatioLayout) view, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, ratingBar, nativeAdView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
