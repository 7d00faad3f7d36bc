/*
 * Binds item_text_preset: a FrameLayout root holding an aspect-ratio container, a preset image, a
 * download icon and a progress bar. bind looks each child up in a fixed order inside a labelled
 * block. The first null lookup breaks out while id still holds that child's id, and the code after
 * the block turns it into a NullPointerException with the resource name. Only when all four are
 * found does it return a binding.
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
 * Binding of res/layout/item_text_preset.xml.
 */
public final class ItemTextPresetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AspectRatioLayout arlRoot;

  @NonNull
  public final AppCompatImageView imagePreset;

  @NonNull
  public final AppCompatImageView imageDownload;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ItemTextPresetBinding(@NonNull FrameLayout rootView, @NonNull AspectRatioLayout arlRoot, @NonNull AppCompatImageView imagePreset, @NonNull AppCompatImageView imageDownload, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.arlRoot = arlRoot;
    this.imagePreset = imagePreset;
    this.imageDownload = imageDownload;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPresetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards when asked. parent may be null only while
    // attachToParent is false, or addView fails.
    View root = inflater.inflate(R.layout.item_text_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPresetBinding bind(@NonNull View rootView) {
    int id;
    // A return from inside the block means success. Leaving the block by any break means a lookup
    // failed, and id names which one.
    missingId: {
      id = R.id.arlRoot;
      AspectRatioLayout arlRoot = ViewBindings.findChildViewById(rootView, id);
      if (arlRoot == null) {
        break missingId;
      }
      id = R.id.imagePreset;
      AppCompatImageView imagePreset = ViewBindings.findChildViewById(rootView, id);
      if (imagePreset == null) {
        break missingId;
      }
      id = R.id.imageDownload;
      AppCompatImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemTextPresetBinding((FrameLayout) rootView, arlRoot, imagePreset, imageDownload, progressBar);
    }
    // Reached only through a break, so id is always the first missing child, e.g. imagePreset when
    // arlRoot exists but imagePreset does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
