/*
 * Gives typed access to the picker screen's two album lists and its toolbar. bind looks each one
 * up by id and fails on the first absent; inflate builds the tree, attaches it only on request,
 * then binds.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.ui.customview.CustomToolbarV2;
import com.dorvetor.familyphotoframe.ui.customview.RecyclerViewImagePicker;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/picker.xml (written by hand in the style of the generated ones).
 */
public final class PickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerViewImagePicker rvAlbum;

  @NonNull
  public final RecyclerViewImagePicker rvAlbumDetail;

  @NonNull
  public final CustomToolbarV2 toolbar;

  public PickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerViewImagePicker rvAlbum, @NonNull RecyclerViewImagePicker rvAlbumDetail, @NonNull CustomToolbarV2 toolbar) {
    this.rootView = rootView;
    this.rvAlbum = rvAlbum;
    this.rvAlbumDetail = rvAlbumDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is manual below, and attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming it, so the one throw after
    // the block reports the first missing view; the block's only normal exit is the return, so the
    // lines after it run only on failure.
    missingId: {
      id = R.id.rvAlbum;
      RecyclerViewImagePicker rvAlbum = (RecyclerViewImagePicker) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.rvAlbumDetail;
      RecyclerViewImagePicker rvAlbumDetail = (RecyclerViewImagePicker) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbarV2 toolbar = (CustomToolbarV2) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout still
      // throws ClassCastException.
      return new PickerBinding((ConstraintLayout) rootView, rvAlbum, rvAlbumDetail, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
