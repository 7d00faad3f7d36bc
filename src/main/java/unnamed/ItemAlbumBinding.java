/*
 * Maps the item_album layout, a ConstraintLayout holding the album image, name and photo count, to
 * typed fields; inflate creates the tree and bind resolves the three children, stopping at the
 * first one it cannot find.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/item_album.xml (written by hand in the style of the generated ones).
 */
public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageAlbum;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  public ItemAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageAlbum, @NonNull AppCompatTextView tvAlbumName, @NonNull AppCompatTextView tvPhotoCount) {
    this.rootView = rootView;
    this.imageAlbum = imageAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvPhotoCount = tvPhotoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming the
    // absent view; if imageAlbum is found but tvAlbumName is not, the code below reports
    // R.id.tvAlbumName and tvPhotoCount is never looked up.
    missingId: {
      id = R.id.imageAlbum;
      AppCompatImageView imageAlbum = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      AppCompatTextView tvAlbumName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      AppCompatTextView tvPhotoCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast last, so a root that is not
      // a ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemAlbumBinding((ConstraintLayout) rootView, imageAlbum, tvAlbumName, tvPhotoCount);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
