/*
 * Holds typed references to the views of the mirror library layout, so callers use fields rather
 * than repeated lookups. inflate() builds the layout and then hands it to bind(), while bind() can
 * also wrap a view tree inflated elsewhere. bind() looks up each required child by id in a fixed
 * order and builds the binding only when all ten are found. Otherwise it throws and names the
 * first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.dorvetor.familyphotoframe.R;

/**
 * Every field is final and is set once in the constructor, so one binding stays tied to the view
 * tree it was created from.
 */
public final class MirrorLibBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FrameLayout flNone;

  @NonNull
  public final FrameLayout flNoneBorder;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final ShapeableImageView imageNone;

  @NonNull
  public final RecyclerView recyclerMirror2D;

  @NonNull
  public final RecyclerView recyclerMirror3D;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNoneName;

  public MirrorLibBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull FrameLayout flNone, @NonNull FrameLayout flNoneBorder,
      @NonNull AppCompatImageView imageClose, @NonNull AppCompatImageView imageDone,
      @NonNull ShapeableImageView imageNone, @NonNull RecyclerView recyclerMirror2D,
      @NonNull RecyclerView recyclerMirror3D, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvNoneName) {
    this.root = rootView;
    this.clHeader = clHeader;
    this.flNone = flNone;
    this.flNoneBorder = flNoneBorder;
    this.imageClose = imageClose;
    this.imageDone = imageDone;
    this.imageNone = imageNone;
    this.recyclerMirror2D = recyclerMirror2D;
    this.recyclerMirror3D = recyclerMirror3D;
    this.tabLayout = tabLayout;
    this.tvNoneName = tvNoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MirrorLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, whatever the flag says. The parent is still passed
    // so that the root's layout params can be resolved against it.
    View root = inflater.inflate(R.layout.mirror_lib_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MirrorLibBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. When the block is left early it still holds the id of
    // the view that was missing, which the error message then reports.
    int id;
    // Each break out of this labeled block skips the return and falls through to the exception
    // below. The lookups stop at the first missing view, so later ids are never checked.
    missingId: {
      id = R.id.clHeader;
      // Each cast expects the layout to declare that id with this view class. A view of another
      // class gives a ClassCastException, not the missing-view error.
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.flNone;
      FrameLayout flNone = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNone == null) {
        break missingId;
      }

      id = R.id.flNoneBorder;
      FrameLayout flNoneBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoneBorder == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageDone;
      AppCompatImageView imageDone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.imageNone;
      ShapeableImageView imageNone = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNone == null) {
        break missingId;
      }

      id = R.id.recyclerMirror2D;
      RecyclerView recyclerMirror2D = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMirror2D == null) {
        break missingId;
      }

      id = R.id.recyclerMirror3D;
      RecyclerView recyclerMirror3D = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerMirror3D == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvNoneName;
      AppCompatTextView tvNoneName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoneName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast fails after every child lookup
      // has already succeeded.
      return new MirrorLibBinding((ConstraintLayout) rootView, clHeader, flNone, flNoneBorder,
          imageClose, imageDone, imageNone, recyclerMirror2D, recyclerMirror3D, tabLayout,
          tvNoneName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
