/*
 * Holds the preset list screen's recycler, progress bar and two message views. The constructor is
 * private, so instances come only from bind, directly or through inflate; bind checks each child
 * by id and throws naming the first one absent, then casts the root to FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/preset_list.xml.
 */
public final class PresetListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerPreset;

  @NonNull
  public final ContentLoadingProgressBar progressBarPreset;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Private, so no binding can exist with unchecked or null views.
   */
  private PresetListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerPreset, @NonNull ContentLoadingProgressBar progressBarPreset, @NonNull AppCompatTextView tvNetwork, @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.recyclerPreset = recyclerPreset;
    this.progressBarPreset = progressBarPreset;
    this.tvNetwork = tvNetwork;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true the view is added by
    // hand and the parent must not be null.
    View root = inflater.inflate(R.layout.preset_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view; only the return leaves the block
    // normally, so the code after it is the failure path. If both text views were missing, the
    // message names tvNetwork, checked first.
    missingId: {
      id = R.id.recyclerPreset;
      RecyclerView recyclerPreset = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreset == null) {
        break missingId;
      }
      id = R.id.progressBarPreset;
      ContentLoadingProgressBar progressBarPreset = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPreset == null) {
        break missingId;
      }
      id = R.id.tvNetwork;
      AppCompatTextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }
      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a FrameLayout, even with all four
      // children found.
      return new PresetListBinding((FrameLayout) rootView, recyclerPreset, progressBarPreset, tvNetwork, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
