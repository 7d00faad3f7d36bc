/*
 * Binds an item_selected_photo tile that holds the photo and its remove button. inflate creates
 * the layout and hands its root to bind. bind finds both children in order and, through one
 * labelled block, routes any missing one to a single throw that names it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/item_selected_photo.xml (written by hand in the style of the generated ones).
 */
public final class ItemSelectedPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imagePhoto;

  @NonNull
  public final AppCompatImageView imageRemove;

  public ItemSelectedPhotoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imagePhoto, @NonNull AppCompatImageView imageRemove) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.imageRemove = imageRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the tile root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the child just searched;
    // only the success path returns from inside it.
    missingId: {
      id = R.id.imagePhoto;
      AppCompatImageView imagePhoto = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.imageRemove;
      AppCompatImageView imageRemove = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRemove == null) {
        break missingId;
      }

      return new ItemSelectedPhotoBinding((FrameLayout) rootView, imagePhoto, imageRemove);
    }
    // Reached only after a break. For example, if imagePhoto exists but imageRemove does not, id
    // is R.id.imageRemove and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
