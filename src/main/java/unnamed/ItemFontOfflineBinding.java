/*
 * Binds the item_font_offline cell, a FrameLayout holding an aspect-ratio container and a font
 * image, to typed fields, stopping with a NullPointerException at the first of the two children it
 * cannot find.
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
import com.library.admob.ui.customview.AspectRatioLayout;

/**
 * Binding of res/layout/item_font_offline.xml.
 */
public final class ItemFontOfflineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This AspectRatioLayout is imported from the ad library's customview package, not the one
   * ItemFontBinding uses, so the layout's arlRootOffline element must be that class or a subclass.
   */
  @NonNull
  public final AspectRatioLayout arlRootOffline;

  @NonNull
  public final AppCompatImageView imageFontOffline;

  private ItemFontOfflineBinding(@NonNull FrameLayout rootView, @NonNull AspectRatioLayout arlRootOffline, @NonNull AppCompatImageView imageFontOffline) {
    this.rootView = rootView;
    this.arlRootOffline = arlRootOffline;
    this.imageFontOffline = imageFontOffline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_font_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontOfflineBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report whichever child broke
    // out: arlRootOffline is checked first, then imageFontOffline.
    missingId: {
      id = R.id.arlRootOffline;
      AspectRatioLayout arlRootOffline = ViewBindings.findChildViewById(rootView, id);
      if (arlRootOffline == null) {
        break missingId;
      }
      id = R.id.imageFontOffline;
      AppCompatImageView imageFontOffline = ViewBindings.findChildViewById(rootView, id);
      if (imageFontOffline == null) {
        break missingId;
      }
      return new ItemFontOfflineBinding((FrameLayout) rootView, arlRootOffline, imageFontOffline);
    }
    // Reached only by a break; the resource name of the failing id is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
