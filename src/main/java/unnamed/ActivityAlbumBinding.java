/*
 * Binds the views of the album screen layout to typed fields, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and then
 * calls bind, or from bind on a view that is already inflated. bind finds every required child by
 * its resource ID and fails as soon as one is missing. The root view is exposed both as the
 * rootView field and through getRoot. Every field is final, so a binding keeps referring to the
 * views it was built with.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbar;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxDeleteAll;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final FrameLayout flBannerAds;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final RecyclerView rvLibrary;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView txtEmpty;

  /**
   * Stores the views as given, with no lookups or checks; bind is the path that ensures each one
   * came from the layout.
   */
  public ActivityAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxDeleteAll, @NonNull ConstraintLayout clDelete,
      @NonNull FrameLayout flBannerAds, @NonNull AppCompatImageView imageDelete,
      @NonNull AppCompatImageView imageEmpty, @NonNull RecyclerView rvLibrary,
      @NonNull CustomToolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvNumber,
      @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.checkboxDeleteAll = checkboxDeleteAll;
    this.clDelete = clDelete;
    this.flBannerAds = flBannerAds;
    this.imageDelete = imageDelete;
    this.imageEmpty = imageEmpty;
    this.rvLibrary = rvLibrary;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvNumber = tvNumber;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below lets the inflater use parent for layout
    // parameters while attachToParent alone decides attachment; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break the error message can name exactly the
    // view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, so reaching the return at its end
    // means all ten children were found. For example, if tvCancel is absent, id is left at
    // R.id.tvCancel and the exception names that resource.
    missingId: {
      id = R.id.checkboxDeleteAll;
      AppCompatCheckBox checkboxDeleteAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxDeleteAll == null) {
        break missingId;
      }

      id = R.id.clDelete;
      ConstraintLayout clDelete = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.flBannerAds;
      FrameLayout flBannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerAds == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      AppCompatImageView imageEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.rvLibrary;
      RecyclerView rvLibrary = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLibrary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = (CustomToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so bind expects a ConstraintLayout root
      // and throws ClassCastException for any other type.
      return new ActivityAlbumBinding((ConstraintLayout) rootView, checkboxDeleteAll, clDelete,
          flBannerAds, imageDelete, imageEmpty, rvLibrary, toolbar, tvCancel, tvNumber, txtEmpty);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
