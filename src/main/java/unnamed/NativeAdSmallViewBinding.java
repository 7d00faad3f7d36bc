/*
 * View binding for the small native-ad layout, whose root view is itself the NativeAdSmallView, so
 * root and nativeAd refer to the same view. inflate builds the view without attaching it, adds it
 * to the parent only when asked, and then hands it to bind, which casts it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvetor.familyphotoframe.R;
import com.library.admob.natives.NativeAdSmallView;

public final class NativeAdSmallViewBinding implements ViewBinding {
   public final NativeAdSmallView root;

   public final NativeAdSmallView nativeAd;

   public NativeAdSmallViewBinding(NativeAdSmallView root, NativeAdSmallView adView) {
      this.root = root;
      this.nativeAd = adView;
   }

   @Override
   public NativeAdSmallView getRoot() {
      return root;
   }

   public static NativeAdSmallViewBinding inflate(
           LayoutInflater inflater,
           ViewGroup parent,
           boolean attachToParent
   ) {
      // Inflate the layout
      View inflatedView = inflater.inflate(R.layout.item_ads_template, parent, false);

      // Only add to parent if requested
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(inflatedView);
      }

      // Bind the view to the binding class
      return bind(inflatedView);
   }

   public static NativeAdSmallViewBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // Throws ClassCastException if the layout's root is not a NativeAdSmallView.
         NativeAdSmallView adView = (NativeAdSmallView) rootView;
         // The same view fills both fields, because the layout's root is the ad view.
         return new NativeAdSmallViewBinding(adView, adView);
      }
   }

}
