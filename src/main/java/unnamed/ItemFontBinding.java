/*
 * Turns the item_font cell into typed fields: a FrameLayout root with an aspect-ratio container,
 * the font preview image, a loading bar and a download icon; bind resolves the four children in
 * order, and the private constructor leaves inflate and bind as the only ways to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.AspectRatioLayout;

/**
 * Binding of res/layout/item_font.xml.
 */
public final class ItemFontBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AspectRatioLayout arlRoot;

  @NonNull
  public final AppCompatImageView imageFont;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageView imageDownload;

  private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull AspectRatioLayout arlRoot, @NonNull AppCompatImageView imageFont, @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatImageView imageDownload) {
    this.rootView = rootView;
    this.arlRoot = arlRoot;
    this.imageFont = imageFont;
    this.progressBar = progressBar;
    this.imageDownload = imageDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is nullable but only used for layout params here; attaching happens separately below
    // and needs it non-null.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the absent view; with arlRoot
    // and imageFont present but no progressBar, the message names R.id.progressBar and
    // imageDownload is never sought.
    missingId: {
      id = R.id.arlRoot;
      AspectRatioLayout arlRoot = ViewBindings.findChildViewById(rootView, id);
      if (arlRoot == null) {
        break missingId;
      }
      id = R.id.imageFont;
      AppCompatImageView imageFont = ViewBindings.findChildViewById(rootView, id);
      if (imageFont == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.imageDownload;
      AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }
      // All four children are found by this point; the root's FrameLayout cast is the last check.
      return new ItemFontBinding((FrameLayout) rootView, arlRoot, imageFont, progressBar, imageDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
