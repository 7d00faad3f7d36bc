/*
 * Holds the views of the item_home layout. inflate builds the layout and hands its root to bind,
 * which looks up the single required image child and wraps root and image in one holder. bind can
 * also wrap a root that was inflated elsewhere.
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

/** View binding for item_home: one home tile. */
public final class ItemHomeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ShapeableImageView imageExtra;

    private ItemHomeBinding(FrameLayout rootView, ShapeableImageView imageExtra) {
        this.rootView = rootView;
        this.imageExtra = imageExtra;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ItemHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent,
        // while parent still supplies layout params. parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemHomeBinding bind(View rootView) {
        ShapeableImageView imageExtra = ViewBindings.findChildViewById(rootView, R.id.imageExtra);
        if (imageExtra == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.imageExtra)));
        }
        return new ItemHomeBinding((FrameLayout) rootView, imageExtra);
    }
}
