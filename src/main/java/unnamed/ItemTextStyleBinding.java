/*
 * Binds item_text_style, a LinearLayout root whose one required child is the tvStyle text view.
 * inflate creates the tree and passes it to bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/item_text_style.xml.
 */
public final class ItemTextStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvStyle;

  private ItemTextStyleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvStyle) {
    this.rootView = rootView;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind receives the layout's own root; attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStyleBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labelled block means tvStyle was not found.
    missingId: {
      id = R.id.tvStyle;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }
      // Requires the layout root to be a LinearLayout, otherwise ClassCastException.
      return new ItemTextStyleBinding((LinearLayout) rootView, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
