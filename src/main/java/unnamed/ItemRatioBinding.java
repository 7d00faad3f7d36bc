/*
 * Binds an item_ratio cell whose root is a ConstraintLayout. inflate creates it and hands the root
 * to bind, which stores the root as both rootView and clRoot. bind then looks up the ratio image
 * and the label, failing on the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/item_ratio.xml. */
public final class ItemRatioBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Same object as rootView, set from the layout root in bind.
     */
    public final ConstraintLayout clRoot;
    public final ShapeableImageView imageRatio;
    public final AppCompatTextView tvRatio;

    public ItemRatioBinding(ConstraintLayout rootView, ConstraintLayout clRoot, ShapeableImageView imageRatio, AppCompatTextView tvRatio) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imageRatio = imageRatio;
        this.tvRatio = tvRatio;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the inflated cell receives no layout params from a container and is not attached.
     */
    public static ItemRatioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRatioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRatioBinding bind(View rootView) {
        int id;
        // The cast runs before the lookups, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any child is searched.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;
        id = R.id.imageRatio;
        ShapeableImageView imageRatio = ViewBindings.findChildViewById(rootView, id);
        if (imageRatio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvRatio;
        // Searched only after imageRatio was found; id now names tvRatio for the message.
        AppCompatTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
        if (tvRatio == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemRatioBinding((ConstraintLayout) rootView, clRoot, imageRatio, tvRatio);
    }
}
