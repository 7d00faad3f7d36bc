/*
 * Wraps the item_ads_font row, a NativeAdSmallView at the root, so code can reach it as nativeAd;
 * the private constructor leaves inflate and bind as the only ways to build one, and bind reuses
 * the cast root for both fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvetor.familyphotoframe.R;
import com.library.admob.natives.NativeAdSmallView;

/**
 * Binding of res/layout/item_ads_font.xml: an ad row of the font list, the ad view itself.
 */
public final class ItemAdsFontBinding implements ViewBinding {
  @NonNull
  public final NativeAdSmallView rootView;

  @NonNull
  public final NativeAdSmallView nativeAd;

  private ItemAdsFontBinding(@NonNull NativeAdSmallView rootView, @NonNull NativeAdSmallView nativeAd) {
    this.rootView = rootView;
    this.nativeAd = nativeAd;
  }

  @Override
  @NonNull
  public NativeAdSmallView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here while attachToParent is false; with true, addView below needs a real
    // parent.
    View root = inflater.inflate(R.layout.item_ads_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsFontBinding bind(@NonNull View rootView) {
    NativeAdSmallView nativeAd = (NativeAdSmallView) rootView;
    return new ItemAdsFontBinding(nativeAd, nativeAd);
  }
}
