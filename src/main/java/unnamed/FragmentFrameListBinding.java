/*
 * Same pattern for the fragment_frame_list layout. inflate builds the layout, and bind finds five
 * children by id, casts them and passes them with the root to the constructor, which stores them.
 * When built by bind, contentLayout is the root view itself. A missing child makes bind throw with
 * that child's resource name rather than return a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;
import com.dorvetor.familyphotoframe.ui.customview.tablayout.CustomTabLayoutView;

public final class FragmentFrameListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, taken by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomTabLayoutView customTabLayoutView;

  @NonNull
  public final FrameLayout flAdsFrameList;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CustomToolbar toolbarFrameList;

  @NonNull
  public final ViewPager2 viewPagerFrame;

  /**
   * Stores references only and runs no checks, so a direct caller must pass non-null views.
   */
  public FragmentFrameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CustomTabLayoutView customTabLayoutView,
      @NonNull FrameLayout flAdsFrameList, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull CustomToolbar toolbarFrameList, @NonNull ViewPager2 viewPagerFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.customTabLayoutView = customTabLayoutView;
    this.flAdsFrameList = flAdsFrameList;
    this.progressBar = progressBar;
    this.toolbarFrameList = toolbarFrameList;
    this.viewPagerFrame = viewPagerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so the returned view is the layout root and not
    // parent. Attaching happens afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // Each step records its id before the lookup, so breaking out leaves id naming the missing
    // view; success returns from inside the block and skips the throw.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.customTabLayoutView;
      CustomTabLayoutView customTabLayoutView = (CustomTabLayoutView) ViewBindings.findChildViewById(rootView, id);
      if (customTabLayoutView == null) {
        break missingId;
      }

      id = R.id.flAdsFrameList;
      FrameLayout flAdsFrameList = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsFrameList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarFrameList;
      CustomToolbar toolbarFrameList = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbarFrameList == null) {
        break missingId;
      }

      id = R.id.viewPagerFrame;
      ViewPager2 viewPagerFrame = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrame == null) {
        break missingId;
      }

      return new FragmentFrameListBinding((ConstraintLayout) rootView, contentLayout,
          customTabLayoutView, flAdsFrameList, progressBar, toolbarFrameList, viewPagerFrame);
    }
    // Resolves the recorded id to its resource name for the message; for example, it ends in
    // id/viewPagerFrame when the pager was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
