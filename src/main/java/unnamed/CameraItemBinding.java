/*
 * Wraps camera_item, whose root view is itself the SquareLayout, so rootView and slCamera hold the
 * same object; every inflate ends in bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.norvetro.library.photoeditor.customview.SquareLayout;

import com.dorvetor.familyphotoframe.R;

/**
 * Binding of res/layout/camera_item.xml (written by hand in the style of the generated ones).
 */
public final class CameraItemBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  @NonNull
  public final SquareLayout slCamera;

  public CameraItemBinding(@NonNull SquareLayout rootView, @NonNull SquareLayout slCamera) {
    this.rootView = rootView;
    this.slCamera = slCamera;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new view rather than the parent, which is what bind
    // needs; the view is added to the parent afterwards.
    View root = inflater.inflate(R.layout.camera_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraItemBinding bind(@NonNull View rootView) {
    // There is no lookup by id here: a root that is not a SquareLayout makes this cast throw
    // ClassCastException.
    SquareLayout slCamera = (SquareLayout) rootView;
    return new CameraItemBinding((SquareLayout) rootView, slCamera);
  }
}
