/*
 * Gives typed access to the text style panel: a LinearLayout root with a style list and a
 * ViewPager2. inflate builds fragment_text_style and bind resolves both children, throwing with
 * the name of the first one it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/fragment_text_style.xml: the style bar and its pages.
 */
public final class FragmentTextStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTextStyle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTextStyleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerTextStyle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerTextStyle = recyclerTextStyle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so the root is built without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets bind receive this layout's root. Attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_text_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextStyleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still holding that view's id; success returns from
    // inside the block, so the throw after it is reached only on failure.
    missingId: {
      id = R.id.recyclerTextStyle;
      RecyclerView recyclerTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextStyle == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new FragmentTextStyleBinding((LinearLayout) rootView, recyclerTextStyle, viewPager);
    }
    // If both views are missing the message names recyclerTextStyle, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
