/*
 * Ties the album grid cell layout to its views: four image views, a number label and the square
 * root layout. inflate builds the cell, and bind resolves the five children by id inside a labeled
 * block. The first one missing breaks out with id naming it, and the code after the block throws
 * NullPointerException with that resource name. The root is exposed twice, as rootView and as
 * slRoot.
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
import androidx.viewbinding.ViewBindings;
import com.norvetro.library.photoeditor.customview.SquareLayout;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/album_item.xml (written by hand in the style of the generated ones).
 */
public final class AlbumItemBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  @NonNull
  public final AppCompatImageView imageDelete;

  @NonNull
  public final AppCompatImageView imageDetail;

  @NonNull
  public final AppCompatImageView imageRipple;

  @NonNull
  public final AppCompatImageView imageSelected;

  @NonNull
  public final SquareLayout slRoot;

  @NonNull
  public final AppCompatTextView tvNumber;

  public AlbumItemBinding(@NonNull SquareLayout rootView, @NonNull AppCompatImageView imageDelete, @NonNull AppCompatImageView imageDetail, @NonNull AppCompatImageView imageRipple, @NonNull AppCompatImageView imageSelected, @NonNull SquareLayout slRoot, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imageDetail = imageDetail;
    this.imageRipple = imageRipple;
    this.imageSelected = imageSelected;
    this.slRoot = slRoot;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the cell is attached by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.imageDelete;
      AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageDetail;
      AppCompatImageView imageDetail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDetail == null) {
        break missingId;
      }

      id = R.id.imageRipple;
      AppCompatImageView imageRipple = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRipple == null) {
        break missingId;
      }

      id = R.id.imageSelected;
      AppCompatImageView imageSelected = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // slRoot is not looked up because findChildViewById searches only below rootView; the root
      // is that view itself, so it is cast directly and must be a SquareLayout.
      SquareLayout slRoot = (SquareLayout) rootView;

      return new AlbumItemBinding((SquareLayout) rootView, imageDelete, imageDetail, imageRipple, imageSelected, slRoot, tvNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
