/*
 * Holds the item_glitter cell, a FrameLayout around the glitter image, as typed fields; inflate
 * builds the tree and bind looks up imageGlitter, failing with its resource name if the layout has
 * none.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;

/** View binding of res/layout/item_glitter.xml. */
public final class ItemGlitterBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatImageView imageGlitter;

    public ItemGlitterBinding(FrameLayout rootView, AppCompatImageView imageGlitter) {
        this.rootView = rootView;
        this.imageGlitter = imageGlitter;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemGlitterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater leaves the view detached, using parent only for layout params; addView below
     * runs only when asked and then needs a non-null parent.
     */
    public static ItemGlitterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_glitter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGlitterBinding bind(View rootView) {
        int id;
        id = R.id.imageGlitter;
        AppCompatImageView imageGlitter = ViewBindings.findChildViewById(rootView, id);
        if (imageGlitter == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to FrameLayout last, once the image is known to exist.
        return new ItemGlitterBinding((FrameLayout) rootView, imageGlitter);
    }
}
