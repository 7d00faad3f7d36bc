/*
 * Holds the item_blur_background layout, a FrameLayout with one ShapeableImageView, as typed
 * fields; inflate builds the views and bind finds imageBlur, throwing with its resource name when
 * the layout lacks it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/item_blur_background.xml. */
public final class ItemBlurBackgroundBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeableImageView imageBlur;

    public ItemBlurBackgroundBinding(FrameLayout rootView, ShapeableImageView imageBlur) {
        this.rootView = rootView;
        this.imageBlur = imageBlur;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemBlurBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBlurBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_blur_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBlurBackgroundBinding bind(View rootView) {
        int id;
        id = R.id.imageBlur;
        // findChildViewById searches beneath the root rather than the root itself, and its generic
        // result is cast to the declared type on assignment, so a view with this id of another
        // class throws ClassCastException.
        ShapeableImageView imageBlur = ViewBindings.findChildViewById(rootView, id);
        if (imageBlur == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The FrameLayout cast of the root happens only after the child is confirmed.
        return new ItemBlurBackgroundBinding((FrameLayout) rootView, imageBlur);
    }
}
