/*
 * Turns the item_ad layout into a typed handle whose root is itself a NativeAdMediumView: inflate
 * builds the view tree and passes it to bind, which casts the root and stores that one object in
 * both rootView and nativeAd.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.library.admob.natives.NativeAdMediumView;

import com.dorvetor.familyphotoframe.R;

/** View binding for item_ad: the home's native ad row, whose root is the ad view itself. */
public final class ItemAdBinding implements ViewBinding {
    private final NativeAdMediumView rootView;

    public final NativeAdMediumView nativeAd;

    private ItemAdBinding(NativeAdMediumView rootView, NativeAdMediumView nativeAd) {
        this.rootView = rootView;
        this.nativeAd = nativeAd;
    }

    @Override
    public NativeAdMediumView getRoot() {
        return this.rootView;
    }

    public static ItemAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent only lends layout params; a
        // true flag then adds the view below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAdBinding bind(View rootView) {
        NativeAdMediumView nativeAd = (NativeAdMediumView) rootView;
        return new ItemAdBinding(nativeAd, nativeAd);
    }
}
