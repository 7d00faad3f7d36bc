/*
 * Binds res/layout/fragment_font.xml, whose root must be a FrameLayout, to its font grid and
 * progress bar. inflate creates the tree and passes it to bind, which finds both children or
 * throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/fragment_font.xml: the font tab's grid and its progress bar.
 */
public final class FragmentFontBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerFont;

  @NonNull
  public final ContentLoadingProgressBar progressBarFont;

  private FragmentFontBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerFont, @NonNull ContentLoadingProgressBar progressBarFont) {
    this.rootView = rootView;
    this.recyclerFont = recyclerFont;
    this.progressBarFont = progressBarFont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters without attaching. The view is added below
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still naming the missing view,
    // so one throw after the block serves both checks; for example, a missing progressBarFont
    // leaves id at R.id.progressBarFont.
    missingId: {
      id = R.id.recyclerFont;
      RecyclerView recyclerFont = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFont == null) {
        break missingId;
      }
      id = R.id.progressBarFont;
      ContentLoadingProgressBar progressBarFont = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFont == null) {
        break missingId;
      }
      // Reached only when both lookups found their views.
      return new FragmentFontBinding((FrameLayout) rootView, recyclerFont, progressBarFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
