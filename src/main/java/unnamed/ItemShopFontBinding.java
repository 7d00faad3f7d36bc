/*
 * Binds an item_shop_font cell holding an icon, an error frame with its image, a download label
 * and a download progress view. inflate creates the layout and hands its root to bind. bind looks
 * the five children up in a fixed order inside one labelled block and routes any missing one to a
 * single throw that names it. Only bind can build the holder, since the constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.TextWithIconView;
import com.tuananh.progressview.view.ProgressView;

/**
 * Binding of res/layout/item_shop_font.xml.
 */
public final class ItemShopFontBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final FrameLayout flError;

  @NonNull
  public final AppCompatImageView imageError;

  @NonNull
  public final TextWithIconView tvDownload;

  @NonNull
  public final ProgressView progressDownload;

  private ItemShopFontBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageIcon, @NonNull FrameLayout flError, @NonNull AppCompatImageView imageError, @NonNull TextWithIconView tvDownload, @NonNull ProgressView progressDownload) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.flError = flError;
    this.imageError = imageError;
    this.tvDownload = tvDownload;
    this.progressDownload = progressDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the cell root. addView attaches it on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopFontBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id still holding its resource id; the block returns only
    // when all five were found.
    missingId: {
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }
      id = R.id.flError;
      FrameLayout flError = ViewBindings.findChildViewById(rootView, id);
      if (flError == null) {
        break missingId;
      }
      id = R.id.imageError;
      AppCompatImageView imageError = ViewBindings.findChildViewById(rootView, id);
      if (imageError == null) {
        break missingId;
      }
      id = R.id.tvDownload;
      TextWithIconView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }
      id = R.id.progressDownload;
      ProgressView progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }
      // The root cast runs last, so a root that is not a FrameLayout fails with ClassCastException
      // only after every child was found.
      return new ItemShopFontBinding((FrameLayout) rootView, imageIcon, flError, imageError, tvDownload, progressDownload);
    }
    // Example: if imageError is absent, the lookups stop there with id set to R.id.imageError.
    // tvDownload and progressDownload are never searched, and the message names imageError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
