/*
 * Wires the multi-select screen's layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds the three required children by id and throws if any is absent.
 * Callers use getRoot as the content view and the fields to reach the picker container, the list
 * of chosen items and the count label.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/activity_multi_selected.xml (written by hand in the style of the generated ones).
 */
public final class ActivityMultiSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPicker;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  public ActivityMultiSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPicker, @NonNull RecyclerView rvSelected, @NonNull AppCompatTextView tvSelectedCount) {
    this.rootView = rootView;
    this.flPicker = flPicker;
    this.rvSelected = rvSelected;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; the attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_multi_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, so the code
    // after it names the first missing one; only a full match returns from inside.
    missingId: {
      id = R.id.flPicker;
      FrameLayout flPicker = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPicker == null) {
        break missingId;
      }

      id = R.id.rvSelected;
      RecyclerView rvSelected = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      AppCompatTextView tvSelectedCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMultiSelectedBinding((ConstraintLayout) rootView, flPicker, rvSelected, tvSelectedCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
