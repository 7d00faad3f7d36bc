/*
 * Binds item_text_preset_none, a FrameLayout holding a single required image, imageNone. inflate
 * creates the tree and passes it to bind, which either returns the binding or throws a
 * NullPointerException naming the missing id.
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

/**
 * Binding of res/layout/item_text_preset_none.xml.
 */
public final class ItemTextPresetNoneBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageNone;

  private ItemTextPresetNoneBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imageNone) {
    this.rootView = rootView;
    this.imageNone = imageNone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextPresetNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextPresetNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_text_preset_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextPresetNoneBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is the break, so the throw below runs only
    // when imageNone is absent.
    missingId: {
      id = R.id.imageNone;
      AppCompatImageView imageNone = ViewBindings.findChildViewById(rootView, id);
      if (imageNone == null) {
        break missingId;
      }
      // Fails with ClassCastException if the layout's root is not a FrameLayout.
      return new ItemTextPresetNoneBinding((FrameLayout) rootView, imageNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
