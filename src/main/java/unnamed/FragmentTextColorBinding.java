/*
 * Gives typed access to the text color panel under a LinearLayout root: a color list, a seek bar
 * for alpha and the text that shows its value. inflate builds fragment_text_color and bind checks
 * the three children in order, building the binding only when all are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/fragment_text_color.xml.
 */
public final class FragmentTextColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTextColor;

  @NonNull
  public final SeekBar seekBarAlphaColor;

  @NonNull
  public final TextView textAlphaValue;

  private FragmentTextColorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerTextColor, @NonNull SeekBar seekBarAlphaColor, @NonNull TextView textAlphaValue) {
    this.rootView = rootView;
    this.recyclerTextColor = recyclerTextColor;
    this.seekBarAlphaColor = seekBarAlphaColor;
    this.textAlphaValue = textAlphaValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, so bind gets a LinearLayout
    // and not parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextColorBinding bind(@NonNull View rootView) {
    // The labelled block gives all lookups one failure exit. Each break leaves id set to the view
    // that was not found, and only a full pass reaches the return inside the block.
    int id;
    missingId: {
      id = R.id.recyclerTextColor;
      RecyclerView recyclerTextColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTextColor == null) {
        break missingId;
      }
      id = R.id.seekBarAlphaColor;
      SeekBar seekBarAlphaColor = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAlphaColor == null) {
        break missingId;
      }
      id = R.id.textAlphaValue;
      TextView textAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (textAlphaValue == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout, else it throws
      // ClassCastException.
      return new FragmentTextColorBinding((LinearLayout) rootView, recyclerTextColor, seekBarAlphaColor, textAlphaValue);
    }
    // Reached only through a break. For example, with the seek bar absent, the list lookup
    // succeeds and the message names seekBarAlphaColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
