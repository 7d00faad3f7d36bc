/*
 * Holds typed references to the views of the fragment_frame_collage layout. inflate builds that
 * layout, adds it to the parent if asked, and hands the root to bind. bind looks up each required
 * child by id in field order and stops at the first one it can't find, throwing with that id's
 * resource name. getRoot returns the ConstraintLayout the binding was made from.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView;

public final class FragmentFrameCollageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CustomTabLayoutView customTabLayoutView;

  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final AppCompatImageView imageNone;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternet;

  @NonNull
  public final View viewLineToolbar;

  @NonNull
  public final ViewPager2 viewPagerFrameCollage;

  public FragmentFrameCollageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CustomTabLayoutView customTabLayoutView,
      @NonNull AppCompatImageView imageDone, @NonNull AppCompatImageView imageNone,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull AppCompatTextView tvNoInternet,
      @NonNull View viewLineToolbar, @NonNull ViewPager2 viewPagerFrameCollage) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.customTabLayoutView = customTabLayoutView;
    this.imageDone = imageDone;
    this.imageNone = imageNone;
    this.lottieNoInternet = lottieNoInternet;
    this.tvNoInternet = tvNoInternet;
    this.viewLineToolbar = viewLineToolbar;
    this.viewPagerFrameCollage = viewPagerFrameCollage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameCollageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameCollageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so addView below is the only attach step; with attachToParent
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_frame_collage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameCollageBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so when the block is left early it names the missing
    // view for the error.
    int id;
    // Every break jumps past the constructor call to the throw at the end; reaching the return
    // means all eight children were found.
    missingId: {
      id = R.id.clHeader;
      // Each child is cast to its field type, so a view found under the id but of another class
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.customTabLayoutView;
      CustomTabLayoutView customTabLayoutView = (CustomTabLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (customTabLayoutView == null) {
        break missingId;
      }

      id = R.id.imageDone;
      AppCompatImageView imageDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.imageNone;
      AppCompatImageView imageNone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNone == null) {
        break missingId;
      }

      id = R.id.lottieNoInternet;
      LottieAnimationView lottieNoInternet = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternet;
      AppCompatTextView tvNoInternet = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternet == null) {
        break missingId;
      }

      id = R.id.viewLineToolbar;
      // No cast: this field is a plain View, so any view type with this id is accepted.
      View viewLineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewLineToolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerFrameCollage;
      ViewPager2 viewPagerFrameCollage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrameCollage == null) {
        break missingId;
      }

      // The root itself is cast, so rootView must be a ConstraintLayout.
      return new FragmentFrameCollageBinding((ConstraintLayout) rootView, clHeader,
          customTabLayoutView, imageDone, imageNone, lottieNoInternet, tvNoInternet, viewLineToolbar,
          viewPagerFrameCollage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
