/*
 * Binds the item_text_style_color layout, a FrameLayout root holding an AspectRatioLayout and
 * three image views, to typed fields. inflate always inflates detached, adds the root to the
 * parent itself when asked, and then hands the root to bind. bind looks the four children up by id
 * in a fixed order and throws NullPointerException naming the first id that is absent.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.AspectRatioLayout;

public final class ItemTextStyleColorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AspectRatioLayout aspectRatioRoot;

  @NonNull
  public final ShapeableImageView colorImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView triangleImage;

  /** The same views under their layout ids. */
  @NonNull
  public final AspectRatioLayout arlRoot;

  @NonNull
  public final ShapeableImageView imageColor;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final AppCompatImageView imageTriangle;

  /**
   * Each view is stored in two fields, so arlRoot and aspectRatioRoot, imageColor and colorImage,
   * and the other pairs always refer to the same object.
   */
  public ItemTextStyleColorBinding(@NonNull final FrameLayout rootView,
      @NonNull final AspectRatioLayout aspectRatioRoot, @NonNull final ShapeableImageView colorImage,
      @NonNull final AppCompatImageView iconImage, @NonNull final AppCompatImageView triangleImage) {
    this.rootView = rootView;
    this.aspectRatioRoot = aspectRatioRoot;
    this.colorImage = colorImage;
    this.iconImage = iconImage;
    this.triangleImage = triangleImage;
    this.arlRoot = aspectRatioRoot;
    this.imageColor = colorImage;
    this.imageIcon = iconImage;
    this.imageTriangle = triangleImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleColorBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that was not
    // found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.arlRoot;
      AspectRatioLayout aspectRatioRoot = (AspectRatioLayout) ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioRoot == null) {
        break missingId;
      }

      id = R.id.imageColor;
      ShapeableImageView colorImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageTriangle;
      AppCompatImageView triangleImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (triangleImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root view of any other type throws
      // ClassCastException.
      return new ItemTextStyleColorBinding((FrameLayout) rootView, aspectRatioRoot, colorImage,
          iconImage, triangleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTextStyleColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new row itself rather than the parent,
    // which is what bind needs; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_text_style_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
