/*
 * Binds the collage_shop view tree. inflate creates it, attaches it by hand when asked, and hands
 * it to bind, which looks up the template list, the collage scroller and the floating number text
 * and icon by id. Each view is checked as soon as it is looked up, so a layout lacking one fails
 * at bind time with a NullPointerException carrying the missing id's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dorvetor.familyphotoframe.R;
import com.dorvetor.familyphotoframe.ui.customview.ViewScrollCollageShop;

/** View binding of res/layout/collage_shop.xml. */
public final class CollageShopBinding implements ViewBinding {
    /**
     * The inflated root itself, returned by getRoot; the other fields are views inside it.
     */
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerShopTemplate;
    public final ViewScrollCollageShop scrollCollage;
    public final AppCompatTextView tvFloatNumberSelected;
    public final AppCompatImageView ivFloatNumberSelected;

    public CollageShopBinding(ConstraintLayout rootView, RecyclerView recyclerShopTemplate, ViewScrollCollageShop scrollCollage, AppCompatTextView tvFloatNumberSelected, AppCompatImageView ivFloatNumberSelected) {
        this.rootView = rootView;
        this.recyclerShopTemplate = recyclerShopTemplate;
        this.scrollCollage = scrollCollage;
        this.tvFloatNumberSelected = tvFloatNumberSelected;
        this.ivFloatNumberSelected = ivFloatNumberSelected;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes are dropped and nothing is attached.
     */
    public static CollageShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CollageShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new view rather than the parent, so bind gets
        // the layout's root. If attachToParent is true with a null parent, addView then throws.
        View root = inflater.inflate(R.layout.collage_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CollageShopBinding bind(View rootView) {
        int id;
        // Checks run in field order, so when several views are missing only the first in this
        // order is reported.
        id = R.id.recyclerShopTemplate;
        RecyclerView recyclerShopTemplate = ViewBindings.findChildViewById(rootView, id);
        if (recyclerShopTemplate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.scrollCollage;
        // A view with this id that is not a ViewScrollCollageShop makes this assignment throw
        // ClassCastException.
        ViewScrollCollageShop scrollCollage = ViewBindings.findChildViewById(rootView, id);
        if (scrollCollage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvFloatNumberSelected;
        AppCompatTextView tvFloatNumberSelected = ViewBindings.findChildViewById(rootView, id);
        if (tvFloatNumberSelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivFloatNumberSelected;
        AppCompatImageView ivFloatNumberSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivFloatNumberSelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast requires the layout's root to be a ConstraintLayout.
        return new CollageShopBinding((ConstraintLayout) rootView, recyclerShopTemplate, scrollCollage, tvFloatNumberSelected, ivFloatNumberSelected);
    }
}
