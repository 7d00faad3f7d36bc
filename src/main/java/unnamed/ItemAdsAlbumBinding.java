/*
 * Gives typed access to the inflated item_ads_album row, whose root view is a NativeAdSmallView;
 * bind casts that root once and passes it as both constructor arguments, so a binding from bind
 * has rootView and nativeAd naming one object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorvetor.familyphotoframe.R;
import com.library.admob.natives.NativeAdSmallView;

/**
 * The album's native ad row: the root is the ad view itself.
 */
public final class ItemAdsAlbumBinding implements ViewBinding {
    public final NativeAdSmallView rootView;

    public final NativeAdSmallView nativeAd;

    public ItemAdsAlbumBinding(NativeAdSmallView rootView, NativeAdSmallView nativeAd) {
        this.rootView = rootView;
        this.nativeAd = nativeAd;
    }

    @Override
    public NativeAdSmallView getRoot() {
        return this.rootView;
    }

    public static ItemAdsAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_ads_album, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemAdsAlbumBinding bind(View rootView) {
        // A root of any other class makes this cast throw ClassCastException, so the layout's top
        // element must stay a NativeAdSmallView.
        NativeAdSmallView nativeAd = (NativeAdSmallView) rootView;
        return new ItemAdsAlbumBinding(nativeAd, nativeAd);
    }
}
