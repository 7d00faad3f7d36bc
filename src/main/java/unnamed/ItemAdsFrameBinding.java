/*
 * Binds the item_ads_frame row, whose top view is a NativeAdMediumView, to a handle holding it as
 * root and nativeAd; the one-argument inflate forwards to the three-argument one, which inflates,
 * optionally attaches, and calls bind.
 */
package unnamed;

import com.library.admob.natives.NativeAdMediumView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * View binding of res/layout/item_ads_frame.xml.
 */
public final class ItemAdsFrameBinding implements ViewBinding {
    @NonNull
    public final NativeAdMediumView root;

    @NonNull
    public final NativeAdMediumView nativeAd;

    public ItemAdsFrameBinding(@NonNull NativeAdMediumView root, @NonNull NativeAdMediumView nativeAd) {
        this.root = root;
        this.nativeAd = nativeAd;
    }

    @NonNull
    @Override
    public NativeAdMediumView getRoot() {
        return root;
    }

    @NonNull
    public static ItemAdsFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and stays
        // detached until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdsFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ads_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdsFrameBinding bind(@NonNull View rootView) {

        // The row is the ad view itself.
        NativeAdMediumView nativeAd = (NativeAdMediumView) rootView;
        // The second cast repeats the first on the same object, so bind makes root and nativeAd
        // identical; another root type throws ClassCastException at the first cast.
        return new ItemAdsFrameBinding((NativeAdMediumView) rootView, nativeAd);
    }
}
