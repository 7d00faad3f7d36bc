/*
 * Binds the views of the custom toolbar layout to typed fields. An instance comes either from
 * inflate, which inflates into a parent and then calls bind, or from bind on an existing view.
 * bind looks up each required child by ID and throws on the first one that is absent. The root is
 * exposed twice, as rootView and as clRoot, which refer to the same ConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvetor.familyphotoframe.R;

public final class ToolbarCustomViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView imageAction;

  @NonNull
  public final AppCompatImageView imageInfo;

  @NonNull
  public final AppCompatImageView imageUpDown;

  @NonNull
  public final TextView tvTitle;

  /**
   * clRoot is the fifth parameter, after imageUpDown, so arguments are matched by position and not
   * by field order.
   */
  public ToolbarCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView imageAction,
      @NonNull AppCompatImageView imageInfo, @NonNull AppCompatImageView imageUpDown,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.imageAction = imageAction;
    this.imageInfo = imageInfo;
    this.imageUpDown = imageUpDown;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is required here: the layout is inflated against it for layout parameters and is added
   * to it only when attachToParent is true.
   */
  @NonNull
  public static ToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_custom_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCustomViewBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still set to that view's ID,
    // which the code after the block reports.
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.imageAction;
      AppCompatImageView imageAction = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAction == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      AppCompatImageView imageInfo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imageUpDown;
      AppCompatImageView imageUpDown = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUpDown == null) {
        break missingId;
      }

      // Taken from the cast root rather than looked up, so clRoot can never be the missing view
      // and is the same object as rootView.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarCustomViewBinding((ConstraintLayout) rootView, clTitle, imageAction,
          imageInfo, imageUpDown, clRoot, tvTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
